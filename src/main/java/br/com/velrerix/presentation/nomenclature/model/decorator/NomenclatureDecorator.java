package br.com.velrerix.presentation.nomenclature.model.decorator;

import br.com.velrerix.ibcentralsantoandre.R;
import model.Nomenclature;

/** Shows a group nomenclature as the title of its leader's menu entry ("Minha Célula"). */
public class NomenclatureDecorator implements Nomenclature {
    private final Nomenclature nomenclature;

    public NomenclatureDecorator(Nomenclature nomenclature) {
        this.nomenclature = nomenclature;
    }

    @Override
    public int getStringRes() {
        return nomenclature.getFormatArgs().length > 0 ? R.string.nomenclature_my_group : R.string.nomenclature_my_group_default;
    }

    @Override
    public Object[] getFormatArgs() {
        return nomenclature.getFormatArgs();
    }
}

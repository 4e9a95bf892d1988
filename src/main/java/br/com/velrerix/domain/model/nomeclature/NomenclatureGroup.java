package br.com.velrerix.domain.model.nomeclature;

import model.Nomenclature;

/** The church's nomenclatures by kind of group; the cell's may be missing. */
public class NomenclatureGroup {
    private final Nomenclature cellNomenclature;

    public NomenclatureGroup(Nomenclature cellNomenclature) {
        this.cellNomenclature = cellNomenclature;
    }

    public Nomenclature getCellNomenclature() {
        return cellNomenclature;
    }
}

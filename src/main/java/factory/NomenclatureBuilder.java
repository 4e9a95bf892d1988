/*
 * Chooses a string resource and its format arguments when build runs: a named format with the
 * singular name, or the default string with no arguments.
 */
package factory;

import br.com.velrerix.ibcentralsantoandre.R;
import model.Nomenclature;

/** Builds a nomenclature from the church's singular name; without one, the default name. */
public class NomenclatureBuilder {
    private final String singular;

    public NomenclatureBuilder(String singular) {
        this.singular = singular;
    }

    public Nomenclature build() {
        // Null and empty names both count as unnamed, so either one yields the default string with
        // an empty argument array.
        final boolean named = singular != null && !singular.isEmpty();
        return new Nomenclature() {
            @Override
            public int getStringRes() {
                return named ? R.string.nomenclature_name : R.string.nomenclature_cell_default;
            }

            @Override
            public Object[] getFormatArgs() {
                return named ? new Object[]{singular} : new Object[0];
            }
        };
    }
}

/*
 * Reads the nomenclature JSON array stored under "list" in the "nomenclatures" preferences and
 * builds a NomenclatureGroup from its "cell" entry. The group is returned in a LiveData that
 * already holds it.
 */
package usecase;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import br.com.velrerix.domain.model.nomeclature.NomenclatureGroup;
import factory.NomenclatureBuilder;
import model.Nomenclature;

/** The nomenclatures stored on the device (by UpdateNomenclaturesUseCase), as a group. */
public class ListNomenclaturesUseCase {
    private final Context context;

    public ListNomenclaturesUseCase(Context context) {
        this.context = context;
    }

    public LiveData<NomenclatureGroup> execute() {
        // With nothing stored, "[]" makes the loop run zero times, so the group gets a null cell.
        String list = context.getSharedPreferences("nomenclatures", Context.MODE_PRIVATE).getString("list", "[]");
        Nomenclature cell = null;
        for (JsonElement element : new JsonParser().parse(list).getAsJsonArray()) {
            JsonObject item = element.getAsJsonObject();
            // Items without a singular are skipped; when several items have key "cell", the last
            // one wins.
            if (item.has("key") && "cell".equals(item.get("key").getAsString()) && item.has("singular")) {
                cell = new NomenclatureBuilder(item.get("singular").getAsString()).build();
            }
        }
        return new MutableLiveData<>(new NomenclatureGroup(cell));
    }
}

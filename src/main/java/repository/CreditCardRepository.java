/*
 * Stores each user's cards as a JSON list in private preferences, keyed by the user id's text.
 * Every change reads the whole list, edits it and writes it back. init must run before any other
 * call.
 */
package repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import br.com.velrerix.models.CreditCard;

/**
 * The user's saved credit cards, kept on the device in the app's preferences (the backend holds
 * no cards), one list per user.
 */
public final class CreditCardRepository {

    private static final Gson GSON = new Gson();
    private static SharedPreferences preferences;

    private CreditCardRepository() {
    }

    public static void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("velrerix_credit_cards", Context.MODE_PRIVATE);
    }

    public static List<CreditCard> getAll(Long userId) {
        // A user with nothing stored reads "[]" and gets an empty list; a null userId is keyed as
        // "null".
        List<CreditCard> cards = GSON.fromJson(preferences.getString(String.valueOf(userId), "[]"), new TypeToken<List<CreditCard>>() { }.getType());
        return cards == null ? new ArrayList<>() : cards;
    }

    /** Saves the card with the next id and returns it. */
    public static CreditCard add(Long userId, CreditCard card) {
        List<CreditCard> cards = getAll(userId);
        long id = 1;
        // The new id is one past the highest stored id, starting at 1: stored ids 1 and 4 give 5.
        for (CreditCard saved : cards) id = Math.max(id, saved.getId() + 1);
        card.setId(id);
        cards.add(card);
        save(userId, cards);
        return card;
    }

    public static void remove(Long userId, Long cardId) {
        List<CreditCard> cards = getAll(userId);
        cards.removeIf(card -> card.getId().equals(cardId));
        save(userId, cards);
    }

    private static void save(Long userId, List<CreditCard> cards) {
        // apply writes to disk in the background, but the preferences already hold the new list
        // for the next getAll.
        preferences.edit().putString(String.valueOf(userId), GSON.toJson(cards)).apply();
    }
}

package listener;

/**
 * Marks a screen that takes part in the church's nomenclature updates; the register screen
 * implements it and no member of it is called.
 */
public interface UpdateNomenclaturesListener {
}

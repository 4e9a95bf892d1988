package model;

/** The church's name for a kind of group, shown as a string resource with its format arguments. */
public interface Nomenclature {
    int getStringRes();

    Object[] getFormatArgs();
}

package br.com.velrerix.models;

/**
 * Offset paging metadata of a list answer.
 */
public class Meta {

    private int limit;
    private int offset;
    private int totalCount;

    public boolean hasNext() {
        return offset + limit < totalCount;
    }

    public int getNextOffset() {
        return offset + limit;
    }
}

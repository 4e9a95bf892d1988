package br.com.velrerix.models;

import java.util.List;

/**
 * A page of a list answer: the objects and the paging metadata.
 */
public class BaseListResponse<T> {

    private Meta meta;
    private List<T> objects;

    public Meta getMeta() {
        return meta;
    }

    public List<T> getObjects() {
        return objects;
    }
}

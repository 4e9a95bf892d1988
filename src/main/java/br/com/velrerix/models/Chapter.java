package br.com.velrerix.models;

import java.util.List;

/**
 * A chapter of the Bible: its verses' texts in order.
 */
public class Chapter {

    public List<String> verses;
}

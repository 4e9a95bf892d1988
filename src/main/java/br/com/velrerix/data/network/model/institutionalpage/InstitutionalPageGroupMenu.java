package br.com.velrerix.data.network.model.institutionalpage;

import java.io.Serializable;
import java.util.List;

/**
 * An institutional page menu: a title and the resourceUri the backend serves it at, with either
 * sub-menus or, once loaded from its resourceUri, its page.
 */
public class InstitutionalPageGroupMenu implements Serializable {

    private String title;
    private String resourceUri;
    private List<InstitutionalPageGroupMenu> subMenu;
    private InstitutionalPage page;

    public String getTitle() {
        return title;
    }

    public String getResourceUri() {
        return resourceUri;
    }

    public List<InstitutionalPageGroupMenu> getSubMenu() {
        return subMenu;
    }

    public boolean hasSubMenu() {
        return subMenu != null && !subMenu.isEmpty();
    }

    public InstitutionalPage getPage() {
        return page;
    }
}

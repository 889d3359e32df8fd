/*
 * Holds one named switch: a name, a description, an enabled state, a tag and an integer order. The
 * class only stores and returns these values, so any sorting by order or filtering by enabled
 * happens in the caller.
 */
package com.fenlatra.em.ui.data;

public class FlagInfo {
    private String name;
    private String description;
    private boolean enabled;
    private String tag;
    private int order;

    /**
     * New instances are disabled, have order 0 and hold null texts.
     */
    public FlagInfo() {
        name = null;
        description = null;
        enabled = false;
        tag = null;
        order = 0;
    }

    public String getName() {
        return name;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getTag() {
        return tag;
    }

    public int getOrder() {
        return order;
    }
}

/*
 * Wraps one Page as an event object; the constructor sets the reference once and afterwards it is
 * only read.
 */
package com.rallezo.cc.event;

import com.rallezo.cc.model.api.Page;

public class PageClickEvent {

    private Page page;

    public PageClickEvent(Page page) {
        this.page = page;
    }

    public Page getPage() {
        return this.page;
    }
}

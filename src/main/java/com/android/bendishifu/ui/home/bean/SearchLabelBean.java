package com.android.bendishifu.ui.home.bean;

/**
 * A search word: content for the hot list and the history, name for the suggestions.
 */
public class SearchLabelBean {

    private String content;
    private String name;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

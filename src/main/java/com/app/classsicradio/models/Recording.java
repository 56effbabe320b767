package com.app.classsicradio.models;

/**
 * A saved recording: its file name and absolute path.
 */
public class Recording {
    private final String name;
    private final String path;

    public Recording(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}

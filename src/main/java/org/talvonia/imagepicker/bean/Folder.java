package org.talvonia.imagepicker.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A MediaStore bucket (directory) and the items in it.
 */
public class Folder {
    private final String name;
    /**
     * Returned as is, so callers fill and read this same list.
     */
    private final List<Image> images = new ArrayList<>();

    public Folder(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<Image> getImages() {
        return images;
    }
}

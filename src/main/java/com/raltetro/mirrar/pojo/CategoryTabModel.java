package com.raltetro.mirrar.pojo;

import java.util.ArrayList;

/**
 * POJO class for the Category Tab data.
 */
public class CategoryTabModel {

    /**
     * The Title.
     */
    public String title;
    /**
     * The Type.
     */
    public String type;
    /**
     * The Selected.
     */
    public boolean selected;

    /**
     * The Product code.
     */
    public ArrayList<String> productCode;

    /**
     * Instantiates a new Category tab model.
     *
     * @param title       the title
     * @param type        the type
     * @param productCode the product code
     */
    public CategoryTabModel(String title, String type, ArrayList<String> productCode) {
        // Keeps the caller's list by reference, so later edits to it show here; selected starts
        // false.
        this.title = title;
        this.type = type;
        this.productCode = productCode;
    }

    /**
     * Sets selected.
     *
     * @param selected the selected
     */
    public void setSelected(boolean selected) {
        // Only mutable field; title, type and product codes are fixed once constructed.
        this.selected = selected;
    }

    /**
     * Gets title.
     *
     * @return the title
     */
    public String getTitle() {
        return title;
    }

    /**
     * Is selected boolean.
     *
     * @return the boolean
     */
    public boolean isSelected() {
        return selected;
    }

    /**
     * Gets type.
     *
     * @return the type
     */
    public String getType() {
        return type;
    }

    /**
     * Gets product code.
     *
     * @return the product code
     */
    public ArrayList<String> getProductCode() {
        // Returns the stored list itself, not a copy.
        return productCode;
    }
}

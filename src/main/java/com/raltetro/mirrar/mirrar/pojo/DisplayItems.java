/*
 * Mutable holder for the ear and neck bitmaps with their heights and x/y offsets; setters only
 * overwrite fields, with no checks, and the public fields can be set directly as well.
 */
package com.raltetro.mirrar.mirrar.pojo;

import android.graphics.Bitmap;

public class DisplayItems {

    public float ear_height;

    public float y_offset;

    public float x_offset;

    public Bitmap Ear;

    public Bitmap Neck;

    public float neck_height;

    public Bitmap getEar() {
        return Ear;
    }

    public float getY_offset() {
        return y_offset;
    }

    public void setY_offset(float y_offset) {
        this.y_offset = y_offset;
    }

    public float getX_offset() {
        return x_offset;
    }

    public void setX_offset(float x_offset) {
        this.x_offset = x_offset;
    }

    public void setEar(Bitmap Ear) {this.Ear = Ear;}

    public Bitmap getNeck() {
        return Neck;
    }

    public void setNeck(Bitmap Neck) {
        this.Neck = Neck;
    }

    /**
     * The getter and setter pair is named EarHeight while the field is ear_height.
     */
    public float getEarHeight() {
        return ear_height;
    }

    public void setEarHeight(float ear_height) {
        this.ear_height = ear_height;
    }

    public float getNeckHeight() {
        return neck_height;
    }

    public void setNeckHeight(float neck_height) {
        this.neck_height = neck_height;
    }
}

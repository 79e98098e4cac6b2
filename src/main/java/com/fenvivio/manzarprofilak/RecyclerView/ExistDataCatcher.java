package com.fenvivio.manzarprofilak.RecyclerView;

/**
 * One row: the button text and a drawable resource id.
 */
public class ExistDataCatcher {
    String titles;
    int imgs;
    public ExistDataCatcher(String titles, int imgs) {
        this.titles = titles;
        this.imgs = imgs;
    }
}

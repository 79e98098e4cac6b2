/*
 * Callback for a tapped list row; MainActivity adds one to the position to choose an article.
 */
package com.fenvivio.manzarprofilak;

public interface BtnClick {
    void btnClick(int pos);
}

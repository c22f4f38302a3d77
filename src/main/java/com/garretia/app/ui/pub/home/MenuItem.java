/*
 * A grid tile that holds a label and a drawable resource id. PageGridView reads the label through
 * getName and fills the icon through loadIcon.
 */
package com.garretia.app.ui.pub.home;

import android.widget.ImageView;

import com.example.lib_pagergrid.PageGridView;

public class MenuItem extends PageGridView.GridItem
{
    private String name;
    private int iconRes;
    
    /**
     * Returns the same field as the protected getName.
     */
    public String getMenuName()
    {
        return name;
    }
    
    public void setName(String name)
    {
        this.name = name;
    }
    
    public int getIconRes()
    {
        return iconRes;
    }
    
    public void setIconRes(int iconRes)
    {
        this.iconRes = iconRes;
    }
    
    public MenuItem(String name, int iconRes) {
        this.name = name;
        this.iconRes = iconRes;
    }
    
    
    @Override
    protected String getName()
    {
        return name;
    }
    
    @Override
    protected void loadIcon(ImageView icon)
    {
        // Sets the stored resource id on the image view the grid supplies.
        icon.setImageResource(iconRes);
    }
    
}

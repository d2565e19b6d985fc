/*
 * Holds the sample form's name, bir, sex and marry values; name and bir have setters, sex and
 * marry are read-only, and no setter calls notifyPropertyChanged, so listeners on this
 * BaseObservable are not told of changes.
 */
package com.oblevia.app.entity;

import androidx.databinding.BaseObservable;

/**
 * The template's sample form: what the form binding shows and writes back.
 */
public class FormEntity extends BaseObservable {

    private String name;
    private String bir;
    private String sex;
    private Boolean marry;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBir() {
        return bir;
    }

    public void setBir(String bir) {
        this.bir = bir;
    }

    public String getSex() {
        return sex;
    }

    public Boolean getMarry() {
        return marry;
    }
}

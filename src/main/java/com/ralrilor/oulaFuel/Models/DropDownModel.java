/*
 * Dropdown entry with an int id and either a plain name or a styled SpannableString, depending on
 * which constructor built it. Under Java serialization the SpannableString is carried as plain
 * text and rebuilt on reading.
 */
package com.ralrilor.oulaFuel.Models;

import android.text.SpannableString;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class DropDownModel implements Serializable {
    private int id;
    private String name;
    /**
     * Transient, so default serialization skips it, and writeObject and readObject carry its text
     * instead.
     */
    private transient SpannableString spannableString;

    public DropDownModel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public DropDownModel(int id, SpannableString spannableString) {
        this.id = id;
        this.spannableString = spannableString;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public SpannableString getSpannableString() {
        return spannableString;
    }

    /**
     * Writes the default fields first and then the text or null, and readObject must read them
     * back in this same order.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(spannableString == null ? null : spannableString.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        String text = (String) in.readObject();
        // Rebuilds the text without its styling, so a colour span set before serialization is gone
        // afterwards.
        spannableString = text == null ? null : new SpannableString(text);
    }
}

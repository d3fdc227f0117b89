/*
 * Callback reporting a drop-down selection with its label and the chosen model.
 */
package com.ralrilor.oulaFuel.Interfaces;

import com.ralrilor.oulaFuel.Models.DropDownModel;

public interface DropDownInterface {

    void onSelectDropDown(String dropDownLabel, DropDownModel dropDownModel);

}

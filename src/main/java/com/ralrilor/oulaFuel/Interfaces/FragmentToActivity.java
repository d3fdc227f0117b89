/*
 * Passes an NfcAdapter, a discovered Tag, a mode string and an AddNewOulaE fragment to the
 * implementer.
 */
package com.ralrilor.oulaFuel.Interfaces;

import android.nfc.NfcAdapter;
import android.nfc.Tag;

import com.ralrilor.oulaFuel.Fragments.AddNewOulaE;

public interface FragmentToActivity {
    void communicate(NfcAdapter mNfcAdapter, Tag tag, String mode, AddNewOulaE addNewOulaE);
}

/*
 * Android host card emulation service that answers NFC reader commands. onStartCommand stores a
 * token string from the starting intent. A reader command starting with 0x00 0xA4 gets that token
 * followed by two status bytes, or a two-byte fallback when no token is usable. Any other command
 * gets a counting text message.
 */
package com.ralrilor.oulaFuel.Helpers;

import android.content.Intent;
import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.util.Arrays;

public class MyHostApduService extends HostApduService {
    /**
     * Counts replies to non-selection commands for this service instance.
     */
    private int                 messageCounter = 0;
    public                     String message;
    HelperClass helperClass=new HelperClass();

    @Override
    public byte[] processCommandApdu(byte[] command, Bundle extras) {
      if (selectAidApdu(command)) {
            Log.i("HCE", "Application selected");
            return responseToReader();
        }
        else {
            Log.i("HCE", "Received: " + new String(command));
            return getNextMessage();
        }
    }

    @Override
    public void onDeactivated(int reason) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart delivers a null intent
        if (intent != null && intent.getExtras() != null && intent.getExtras().get("tokenValue") != null) {
            message = (String) intent.getExtras().get("tokenValue");
        }
        return START_STICKY;
    }

    /**
     * A token "ab" yields 0x61 0x62 0x90 0x00. If the shared-preference token is empty, the held
     * message is dropped first, so the reader gets 0x6F 0x00.
     */
    private byte[] responseToReader() {
        if (helperClass.getStringFromShared(getApplication(),"TokenFromSharedPref").equals("")){
            message=null;
        }
        if (!TextUtils.isEmpty(message)) {

            byte[] messgae_bytes = message.getBytes();
            byte[] response = Arrays.copyOf(messgae_bytes, messgae_bytes.length + 2);
            response[response.length - 2] = (byte) 0x90;
            response[response.length - 1] = (byte) 0x00;

            return response;
        }
        else {
            byte[] bytes_array = new byte[2];
            bytes_array[0] = 0x6F;
            bytes_array[1] = 0x00;

            return bytes_array;
        }

    }
    private byte[] getNextMessage() {
        // Post-increment, so the first reply ends in 0.
        String msg = "Message from android: " + messageCounter++;
        return msg.getBytes();
    }

    private boolean selectAidApdu(byte[] apdu) {
        // The length check keeps commands shorter than two bytes from indexing past the array;
        // they fall to the other branch.
        if (apdu.length >= 2 && apdu[0] == (byte)0x00 && apdu[1] == (byte)0xa4)
        {
            return true;
        }
        else return false;
    }
}

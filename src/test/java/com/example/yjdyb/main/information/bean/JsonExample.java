/*
 * Parses each of the three JSON strings held by Json, takes the array under its "list" key, and
 * prints the entry count followed by every entry on its own line.
 */
package com.example.yjdyb.main.information.bean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Example caller: reads each list of {@link Json} through its "list" key and prints its entries.
 */
public class JsonExample {
    /**
     * Prints every entry of the three lists, one per line.
     */
    public static void main(String[] args) {
        String[] names = {"jsons", "BankTelJson", "testJson"};
        // names and texts are parallel arrays, so the label at index n must describe the text at
        // index n.
        String[] texts = {Json.jsons, Json.BankTelJson, Json.testJson};
        for (int n = 0; n < texts.length; n++) {
            JSONArray list = new JSONObject(texts[n]).getJSONArray("list");
            System.out.println(names[n] + ": " + list.length() + " entries");
            for (int i = 0; i < list.length(); i++) {
                System.out.println("  " + list.getJSONObject(i));
            }
        }
    }
}

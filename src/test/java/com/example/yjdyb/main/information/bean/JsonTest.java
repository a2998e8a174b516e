/*
 * Checks the shape of three JSON strings held by Json: each test calls readList, which parses the
 * root, asserts that "list" is its only key, checks the entry count and every entry's exact key
 * set, and returns the array so the test can compare chosen values.
 */
package com.example.yjdyb.main.information.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/**
 * Reads each list of {@link Json} as a caller does, through its "list" key.
 */
public class JsonTest {
    /**
     * Hot topics: 8 entries with title, subtitle, time and image.
     */
    @Test
    public void hotTopicsList() {
        JSONArray list = readList(Json.jsons, 8, "title", "subtitle", "time", "image");
        assertEquals("现金巴士新手教学，快上车！", list.getJSONObject(0).getString("title"));
        assertEquals("2345贷款王：免本免息，人热有奖！", list.getJSONObject(7).getString("title"));
    }

    /**
     * Bank hotlines: 31 entries with name and tel only.
     */
    @Test
    public void bankTelList() {
        JSONArray list = readList(Json.BankTelJson, 31, "name", "tel");
        assertEquals("中国工商银行", list.getJSONObject(0).getString("name"));
        assertEquals("95588", list.getJSONObject(0).getString("tel"));
        assertEquals("南洋商业银行", list.getJSONObject(30).getString("name"));
        assertEquals("800-830-2066", list.getJSONObject(30).getString("tel"));
    }

    /**
     * Loan products: 35 entries with 12 keys, ids falling from 63 to 1.
     */
    @Test
    public void loanProductList() {
        JSONArray list = readList(Json.testJson, 35, "id", "name", "logo", "tag", "repay_type",
                "money_str", "deadline", "rate", "rate_type", "lending_time", "app_amount", "is_hot");
        assertEquals("玖富万卡", list.getJSONObject(0).getString("name"));
        assertEquals("名校贷-大额极速贷", list.getJSONObject(34).getString("name"));
        assertEquals(63, list.getJSONObject(0).getInt("id"));
        assertEquals(1, list.getJSONObject(34).getInt("id"));
        // Starts at 1 so each entry is compared with the one before it; strict less-than makes a
        // repeated id fail, so together with the ends 63 and 1 the ids are 35 distinct falling
        // values.
        for (int i = 1; i < list.length(); i++) {
            assertTrue("ids fall at " + i,
                    list.getJSONObject(i).getInt("id") < list.getJSONObject(i - 1).getInt("id"));
        }
    }

    /**
     * Reads the array under "list", checks that it is the root's only key, its count, and that
     * every entry holds exactly the given keys.
     */
    private static JSONArray readList(String json, int count, String... keys) {
        JSONObject root = new JSONObject(json);
        // Comparing whole key sets rather than only reading "list" makes any extra root key fail
        // the test.
        assertEquals(new HashSet<>(Arrays.asList("list")), root.keySet());
        JSONArray list = root.getJSONArray("list");
        assertEquals(count, list.length());
        Set<String> expectedKeys = new HashSet<>(Arrays.asList(keys));
        // Looping to count is sound because the length was just asserted equal; set equality
        // rejects an entry with a missing key and one with an extra key alike.
        for (int i = 0; i < count; i++) {
            assertEquals("keys of entry " + i, expectedKeys, list.getJSONObject(i).keySet());
        }
        return list;
    }
}

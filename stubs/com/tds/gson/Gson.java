// Stand-in for the copy of Gson that the TapTap SDK bundles under its own package: hands on to Gson itself.
package com.tds.gson;

public class Gson {
    public <T> T fromJson(String json, Class<T> classOfT) {
        return new com.google.gson.Gson().fromJson(json, classOfT);
    }
}

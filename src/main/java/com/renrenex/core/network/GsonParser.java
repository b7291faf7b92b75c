/*
 * Wraps two Gson instances for JSON conversion. mGson, used for all object-to-JSON calls, skips
 * classes whose simple name starts with "Collect" and any field annotated @Expose. fromGson, used
 * for all JSON-to-object calls, is a plain Gson, so those fields are still read when parsing.
 */
package com.renrenex.core.network;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.Expose;
import com.renrenex.core.utils.Trace;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Enclose Gson json_object_convert and json_array_convert operation
 */
public class GsonParser {
  private static Gson mGson = new GsonBuilder()
        .setExclusionStrategies(new IgnoreExclusionStrategy()).create();

    private static Gson fromGson = new Gson();

    private static class IgnoreExclusionStrategy implements ExclusionStrategy {

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return clazz.getSimpleName().startsWith("Collect");
        }

        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            return f.getAnnotation(Expose.class) != null;
        }
    }


    private GsonParser() {
    }

    public static Gson getGson(){
        return mGson;
    }

    /**
     * Expects a JSON object whose member propetryName is an array, and converts each element to
     * clazz. For {"items":[{...},{...}]} and "items", it returns two objects. A missing or null
     * member is logged and gives an empty list. A root that is not an object, or a member that is
     * not an array, throws inside the try and also gives an empty, possibly partly filled list.
     */
    public static <K> List<K> parserFromJSONArray(String json, String propetryName, Class<K> clazz) {
        List<K> collect = new ArrayList<K>();
        try {
            JsonParser parser = new JsonParser();
            JsonObject jsonObj = parser.parse(json).getAsJsonObject();
            // If jsonObj object is not a null_object type and target property
            // name is not null, parser list object.
            if (!jsonObj.isJsonNull() && jsonObj.has(propetryName) && !jsonObj.get(propetryName).isJsonNull()) {

                JsonArray jsonArray = jsonObj.getAsJsonArray(propetryName);
                for (JsonElement object : jsonArray) {
                    K collectObject = fromGson.fromJson(object, clazz);
                    collect.add(collectObject);
                }

            } else {
                Trace.e("GsonParser#parserFromJSONArray: can not parser as json array with given key: " +
                        propetryName + " from "
                        + json);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Trace.e("Fatal error on parser json with GsonParser#JsonParser for type " + clazz.getSimpleName());
        }

        return collect;
    }

    public static String toJson(List<? extends Serializable> lis) {
        return mGson.toJson(lis);
    }


    public static <K> K parserObjectFromJson(String json, Class<K> clazz) {
        return fromGson.fromJson(json, clazz);
    }

    public static String parserJsonFromObject(Serializable source) {
        return mGson.toJson(source);
    }


    /**
     * Malformed input is printed and replaced by an empty JSONObject, so callers never receive
     * null.
     */
    public static JSONObject parserJsonFromString(String requestData) {
        try {
            return new JSONObject(requestData);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new JSONObject();
    }

    public static String parserJsonFromList(List lis) {
        return mGson.toJson(lis);
    }
}

/*
 * Parses JSON text into beans and lists with fastjson and never throws to the caller. parserArray
 * and parserObject first pull the value under a key out as text with getNoteJson, then decode that
 * text with the single-value helpers. A bad or missing key therefore gives the same empty results
 * as bad input.
 */
package com.example.framwork.utils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 * fastjson helpers; empty or unparsable input gives null (objects), an empty list (arrays) or "" (text).
 */
public class JSONUtils {

    public static <T> T jsonString2Bean(String json, Class<T> clazz) {
        if (StringUtils.isEmpty(json)) return null;
        try {
            return JSON.parseObject(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * A null result from parseArray also becomes an empty list, so callers can iterate without a
     * null check.
     */
    public static <T> List<T> jsonString2Beans(String json, Class<T> clazz) {
        List<T> list = null;
        if (!StringUtils.isEmpty(json)) {
            try {
                list = JSON.parseArray(json, clazz);
            } catch (RuntimeException e) {
                list = null;
            }
        }
        return list == null ? new ArrayList<>() : list;
    }

    /** The array under key of the json object. */
    public static <T> List<T> parserArray(String json, String key, Class<T> clazz) {
        return jsonString2Beans(getNoteJson(json, key), clazz);
    }

    /** The object under key of the json object. */
    public static <T> T parserObject(String json, String key, Class<T> clazz) {
        return jsonString2Bean(getNoteJson(json, key), clazz);
    }

    /** The value under key as text: nested objects and arrays as JSON, "" when missing. */
    public static String getNoteJson(String json, String key) {
        if (StringUtils.isEmpty(json)) return "";
        try {
            Object value = JSON.parseObject(json).get(key);
            if (value == null) return "";
            // Strings come back unquoted and nested values are re-serialised, so a key holding
            // {"a":1} gives {"a":1}, ready for a second parse; numbers and booleans come back as
            // their JSON text.
            return value instanceof String ? (String) value : JSON.toJSONString(value);
        } catch (RuntimeException e) {
            return "";
        }
    }

    public static String toJsonStr(Object object) {
        return JSON.toJSONString(object);
    }

    /**
     * Same serialisation as toJsonStr.
     */
    public static String toJsonString(Object object) {
        return JSON.toJSONString(object);
    }
}

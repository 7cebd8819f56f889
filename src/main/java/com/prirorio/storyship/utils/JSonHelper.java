/*
 * Converts objects to and from JSON strings and files with one shared Jackson ObjectMapper. Null
 * input and every exception become null or false, so callers only need to check the result.
 */
package com.prirorio.storyship.utils;

import android.text.TextUtils;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.io.File;

/**
 * Jackson 序列化/反序列化。Every method returns null (or false) instead of throwing.
 */
public class JSonHelper {

    /**
     * Built once and reused; an ObjectMapper is thread-safe once configured. Unknown JSON fields
     * are skipped instead of causing a failure, and objects with no serializable properties are
     * written as {} instead of throwing.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);

    public static String SerializeToJson(Object obj) {
        if (obj == null) {
            return null;
        }
        try {
            return MAPPER.writeValueAsString(obj);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T DeserializeJsonToObject(Class<T> type, String json) {
        if (type == null || TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return MAPPER.readValue(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 对象以 JSON 写入文件（覆盖）
     */
    public static boolean SaveToFile(String path, Object obj) {
        if (TextUtils.isEmpty(path) || obj == null) {
            return false;
        }
        try {
            // Overwrites the file. A missing parent folder makes the write throw, and the method
            // returns false.
            MAPPER.writeValue(new File(path), obj);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 从文件读取对象；文件不存在、为空或无法解析时为 null
     */
    public static <T> T LoadFromFile(String path, Class<T> type) {
        if (TextUtils.isEmpty(path) || type == null) {
            return null;
        }
        File file = new File(path);
        // An empty file returns null here instead of being passed to Jackson, which would fail on
        // it.
        if (!file.exists() || file.length() == 0) {
            return null;
        }
        try {
            return MAPPER.readValue(file, type);
        } catch (Exception e) {
            return null;
        }
    }
}

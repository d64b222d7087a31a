/*
 * Immutable reply envelope, built by parse from a response body or directly for a local failure;
 * BasePresenter branches on code, and callers decode the data text further.
 */
package com.example.framwork.noHttp.Bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

/**
 * One server reply: {"code": int, "msg": String, "data": object|array|scalar|null}.
 * data is kept as raw JSON text (plain text for a string, "" for null).
 */
public class BaseResponseBean {
    private final int code;
    private final String message;
    private final String data;

    public BaseResponseBean(int code, String message, String data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public static BaseResponseBean parse(String body) {
        // OrderedField keeps nested keys in body order, so data re-serialised below keeps its
        // field order. A body that is not a JSON object throws, and BasePresenter turns that into
        // a transport failure.
        JSONObject json = JSON.parseObject(body, Feature.OrderedField);
        Object data = json.get("data");
        // Strings are kept unquoted: data "ok" gives ok, while data {"id":1} gives {"id":1}.
        String dataText = data == null ? "" : data instanceof String ? (String) data : JSON.toJSONString(data);
        // getIntValue gives 0 for a missing code, which BasePresenter treats as a failure; msg may
        // be null.
        return new BaseResponseBean(json.getIntValue("code"), json.getString("msg"), dataText);
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}

/*
 * Base for parsed beans: dealNull turns a null, or the text "null" in any case, into "".
 */
package com.garretia.app.bean;

public abstract class BaseCheckNullBean {
    public boolean isEmpty(String str) {
        return str == null || str.equalsIgnoreCase("null");
    }

    public String dealEmpty(String str) {
        return isEmpty(str) ?  "" : str;
    }

    public abstract void dealNull();

    public boolean isEmpty(Object o) {
        return o == null;
    }

}

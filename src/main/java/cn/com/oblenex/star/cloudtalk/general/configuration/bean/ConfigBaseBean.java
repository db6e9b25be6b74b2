/*
 * Mutable holder of a configuration's name and type as strings and its priority as an int, each
 * returned exactly as set.
 */
package cn.com.oblenex.star.cloudtalk.general.configuration.bean;

/**
 * Name, type and priority of one server configuration.
 */
public class ConfigBaseBean {
    private String configName;
    private String configType;
    /**
     * A primitive int, so an unset priority reads as 0; its getter and setter keep the field's
     * spelling.
     */
    private int prority;

    public String getConfigName() {
        return configName;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public String getConfigType() {
        return configType;
    }

    public void setConfigType(String configType) {
        this.configType = configType;
    }

    public int getPrority() {
        return prority;
    }

    public void setPrority(int prority) {
        this.prority = prority;
    }
}

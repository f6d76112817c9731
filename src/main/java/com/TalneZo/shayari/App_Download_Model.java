/*
 * Holds one downloadable-app offer as the text values parsed from the backend, read back through
 * getters.
 */
package com.TalneZo.shayari;

public class App_Download_Model {

    /**
     * Every value is a string, including download_coin, which app_download later turns into an int
     * with Integer.parseInt.
     */
    String app_title,icon_url,download_url,package_name,download_coin;

    public App_Download_Model(String app_title, String icon_url, String download_url, String package_name, String download_coin) {
        this.app_title = app_title;
        this.icon_url = icon_url;
        this.download_url = download_url;
        this.package_name = package_name;
        this.download_coin = download_coin;
    }

    public String getApp_title() {
        return app_title;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public String getDownload_url() {
        return download_url;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getDownload_coin() {
        return download_coin;
    }
}

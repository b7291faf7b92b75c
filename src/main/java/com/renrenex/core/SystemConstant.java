package com.renrenex.core;

/**
 * system constants
 */

public class SystemConstant {
    /** Project Name */
    public static final String PROJECT_NAME = "TianYuApp";
    /** Basic Server Url */
    public static final String BASIC_URL = "https://api.server.example/v1/";
}

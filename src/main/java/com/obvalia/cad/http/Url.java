/*
 * Holds the base API address in one static field shared app-wide.
 */
package com.obvalia.cad.http;

public class Url {
    public static String BASE_URL = "http://api.app.example/api.php";
}

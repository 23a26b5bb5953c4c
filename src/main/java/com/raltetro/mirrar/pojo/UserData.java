package com.raltetro.mirrar.pojo;

/**
 * Gson pojo; no field of it is read.
 */
public class UserData {
}

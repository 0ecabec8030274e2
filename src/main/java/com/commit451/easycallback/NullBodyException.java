package com.commit451.easycallback;

/**
 * A successful response whose body is null: EasyCallback hands it to onError.
 */
public class NullBodyException extends Exception {
}

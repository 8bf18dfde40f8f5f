package com.microsoft.clarity.bl;

/**
 * The plain ViewModel used by screens that declare none of their own.
 */
public class PlainViewModel extends BaseMvvmViewModel {
}

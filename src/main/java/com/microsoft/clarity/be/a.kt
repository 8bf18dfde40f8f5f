package com.microsoft.clarity.be

/**
 * Describes a switch of FlutterABModel; FlutterABActivity lists the properties that carry it, under
 * this description.
 */
@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class a(val description: String)

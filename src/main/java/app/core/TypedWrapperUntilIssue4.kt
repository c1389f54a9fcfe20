package app.core

/**
 * The constructor and fields of app/core/TypedWrapper.java that CaseCallback uses, while that file
 * (issue 4) waits under pending/. Delete this file when TypedWrapper.java is back in src/.
 */
class TypedWrapper(@JvmField val kind: Int, @JvmField var primary: Any?, @JvmField var secondary: Any?)

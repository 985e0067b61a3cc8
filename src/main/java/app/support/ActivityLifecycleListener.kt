package app.support

/** A screen that the screenshot watch reports to (implemented by BaseActivity). */
interface ActivityLifecycleListener

package app.handler

import e.a.b1

/**
 * HandlerFactory types its default main-looper handler as this class.
 */
abstract class DefaultBase : b1()

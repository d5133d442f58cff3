package com.galtetro.appmobile.event.base

/**
 * Marker type with no members, so implementing it requires no behaviour.
 */
interface Event

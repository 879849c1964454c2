/*
 * An empty class with no fields or methods, so an instance carries nothing beyond its type.
 */
package com.mm.framework.data.personal.event;

public class RefreshSystemSettingEvent {
}

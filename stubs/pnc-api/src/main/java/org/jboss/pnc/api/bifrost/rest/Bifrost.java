/*
 * Stand-in for the outside class org.jboss.pnc.api.bifrost.rest.Bifrost: the service names it but calls none of its members.
 */
package org.jboss.pnc.api.bifrost.rest;

/**
 * Empty stand-in: nothing in the service uses its members.
 */
public interface Bifrost {
}

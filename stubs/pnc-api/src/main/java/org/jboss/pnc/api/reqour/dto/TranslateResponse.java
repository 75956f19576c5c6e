/*
 * Stand-in for the outside class org.jboss.pnc.api.reqour.dto.TranslateResponse: the service names it but calls none of its members.
 */
package org.jboss.pnc.api.reqour.dto;

/**
 * Empty stand-in: nothing in the service uses its members.
 */
public class TranslateResponse {
}

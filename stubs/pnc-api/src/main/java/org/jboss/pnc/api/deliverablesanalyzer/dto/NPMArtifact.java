/*
 * Stand-in for the outside class org.jboss.pnc.api.deliverablesanalyzer.dto.NPMArtifact: the service names it but calls none of its members.
 */
package org.jboss.pnc.api.deliverablesanalyzer.dto;

/**
 * Empty stand-in: nothing in the service uses its members.
 */
public class NPMArtifact {
}

/*
 * Pairs a video id with a program id and a user-deletion flag.
 */
package peldavan.shudder.homePage.model

class ProgramInfo (val videoId: String, val programId: Long, var isDeletedByUser: Boolean)

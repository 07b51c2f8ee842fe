/*
 * Abstract base for MediaSessionApi implementations; it adds no members of its own.
 */
package app.session2;

import session.MediaSessionApi;

public abstract class BaseMediaSession implements MediaSessionApi {
}

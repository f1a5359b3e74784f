/*
 * Sets up each given plugin, in order, with the current optional user. A plugin that is already
 * set up is torn down first, so repeat calls re-initialize every plugin.
 */
package com.ixtedex.shudder.common.util;

import peldavan.shudder.data.repo.api.models.user.User;

import java8.util.Optional;

public class LibraryConfigurator {

  private final Plugin[] plugins;

  public LibraryConfigurator (Plugin... plugins) {
    this.plugins = plugins;
  }

  public void initializePlugins (Optional<User> userOptional) {
    for (Plugin p : plugins) {
      if (p.isSetUp())
        p.tearDown();
      p.setUp(userOptional);
    }
  }

  public interface Plugin {

    boolean isSetUp ();

    void setUp (Optional<User> userOptional);

    void tearDown ();

  }

}

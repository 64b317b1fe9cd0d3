// Stand-in for the Unity Mediation SDK: no ads are fetched or shown.
package com.unity3d.mediation;

public class InitializationConfiguration {

    String gameId;
    IInitializationListener listener;

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private final InitializationConfiguration config = new InitializationConfiguration();

        public Builder setGameId(String gameId) {
            config.gameId = gameId;
            return this;
        }

        public Builder setInitializationListener(IInitializationListener listener) {
            config.listener = listener;
            return this;
        }

        public InitializationConfiguration build() {
            return config;
        }
    }
}

// Library piece of NavigationRatingHandler (R8 merged this member of a library class into it; the real library
// runs it itself), not built: Glide's ModelLoaderFactory.build (Requester = ModelLoaderFactory, Response2 =
// ModelLoader, ConfigSnapshot = MultiModelLoaderFactory, as the FlagDefaults row), a factory that holds the context.
    @Override // app.remoteconfig.Requester
    public Response2 request(ConfigSnapshot configSnapshot) {
        return new ResponseImpl(this.appContext, 2);
    }


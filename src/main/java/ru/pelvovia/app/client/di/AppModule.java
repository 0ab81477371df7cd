/*
 * Supplies the shared app-level objects to the dependency graph: a Room database and the DAOs
 * taken from it, a JSON mapper, an HTTP client, an image loader that downloads through that
 * client, and the version-update helper. The context given to the constructor is kept for the
 * database and image loader builders, so the module must be created with it before the component
 * is built.
 */
package ru.pelvovia.app.client.di;

import android.content.Context;

import androidx.room.Room;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.datatype.threetenbp.ThreeTenModule;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

import ru.pelvovia.app.client.api.services.crm.version.CrmVersionService;
import ru.pelvovia.app.client.common.ui.update.VersionUpdateUtils;
import ru.pelvovia.app.client.data.DB;
import ru.pelvovia.app.client.data.Migrations;
import ru.pelvovia.app.client.features.files.entities.StorageFile;
import ru.pelvovia.app.client.features.files.entities.converters.FileFromFromStringConverter;
import ru.pelvovia.app.client.features.stories.dao.StoryDao;
import ru.pelvovia.app.client.features.tickets.dao.TicketDao;

@Module
public class AppModule {

    private final Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    /**
     * Version 25 was the last one migrated by the SQL files in assets/migrations; the auto
     * migrations of DB_Impl go on from there.
     */
    @Provides
    @Singleton
    public DB provideDb() {
        // Singleton, so every DAO provided below is taken from the same database instance.
        return Room.databaseBuilder(context, DB.class, DB.NAME)
                .addMigrations(Migrations.buildMigration(25))
                .build();
    }

    @Provides
    public StoryDao provideStoryDao(DB db) {
        // Unscoped: each injection asks the database for its DAO again.
        return db.storyDao();
    }

    @Provides
    public TicketDao provideTicketDao(DB db) {
        return db.ticketDao();
    }

    /**
     * Reads unknown properties without failing, threetenbp dates, and a StorageFile given either
     * as an object or as a bare id.
     */
    @Provides
    @Singleton
    public ObjectMapper provideObjectMapper() {
        // stdMapper has neither the ThreeTen module nor the StorageFile deserializer; the
        // converter is handed this plain mapper, not the one returned.
        ObjectMapper stdMapper = new ObjectMapper()
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return new ObjectMapper()
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .registerModule(new ThreeTenModule())
                .registerModule(new SimpleModule().addDeserializer(StorageFile.class, new FileFromFromStringConverter(stdMapper)));
    }

    @Provides
    @Singleton
    public OkHttpClient provideHttpClient() {
        // One client for the whole graph; the image loader below reuses it.
        return new OkHttpClient();
    }

    @Provides
    @Singleton
    @Named("providedCrmPicasso")
    public Picasso providePicasso(OkHttpClient httpClient) {
        // Callers must ask for this loader by the providedCrmPicasso name; an unnamed Picasso
        // request is not served by this method.
        return new Picasso.Builder(context).downloader(new OkHttp3Downloader(httpClient)).build();
    }

    @Provides
    @Singleton
    public VersionUpdateUtils provideVersionUpdateUtils(CrmVersionService crmVersionService) {
        return new VersionUpdateUtils(crmVersionService);
    }
}

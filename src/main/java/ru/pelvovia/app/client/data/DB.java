/*
 * Declares the app's local database as an abstract Room database that hands out one data access
 * object per feature area, from profiles and meters to marketplace orders, tickets and stories.
 * Callers get a DAO from a database instance and run their queries through it; the getters here
 * carry no logic, so a concrete subclass must supply them before the class can be used. Changes to
 * the table layout are carried by the Migration classes in this package, which step the schema one
 * version at a time from 25 to 29.
 */
package ru.pelvovia.app.client.data;

import androidx.room.RoomDatabase;

import ru.pelvovia.app.client.features.appeals.dao.AppealDao;
import ru.pelvovia.app.client.features.appeals.dao.AppealTypeDao;
import ru.pelvovia.app.client.features.company.dao.CompanyDao;
import ru.pelvovia.app.client.features.company.dao.OfficeDao;
import ru.pelvovia.app.client.features.counting.dao.ReceiptDao;
import ru.pelvovia.app.client.features.files.dao.CrmFileDao;
import ru.pelvovia.app.client.features.files.dao.StorageFileDao;
import ru.pelvovia.app.client.features.marketplace.dao.CategoryDao;
import ru.pelvovia.app.client.features.marketplace.dao.CustomerDao;
import ru.pelvovia.app.client.features.marketplace.dao.FavoriteDao;
import ru.pelvovia.app.client.features.marketplace.dao.OrderDao;
import ru.pelvovia.app.client.features.marketplace.dao.OrderGhostDao;
import ru.pelvovia.app.client.features.marketplace.dao.OrderObjectDao;
import ru.pelvovia.app.client.features.marketplace.dao.PerformerDao;
import ru.pelvovia.app.client.features.marketplace.dao.ProductDao;
import ru.pelvovia.app.client.features.marketplace.dao.ReviewDao;
import ru.pelvovia.app.client.features.meters.dao.MeterDao;
import ru.pelvovia.app.client.features.meters.dao.MeterIndexDao;
import ru.pelvovia.app.client.features.meters.dao.MeterValueDao;
import ru.pelvovia.app.client.features.news.dao.NewsDao;
import ru.pelvovia.app.client.features.notices.dao.NoticeDao;
import ru.pelvovia.app.client.features.payments.dao.PaymentDao;
import ru.pelvovia.app.client.features.profiles.dao.LoginDao;
import ru.pelvovia.app.client.features.profiles.dao.ProfileDao;
import ru.pelvovia.app.client.features.reception.dao.ReceptionRecordDao;
import ru.pelvovia.app.client.features.reception.dao.ReceptionThemeDao;
import ru.pelvovia.app.client.features.safety.dao.DevicesDao;
import ru.pelvovia.app.client.features.safety.dao.PassesDao;
import ru.pelvovia.app.client.features.settings.dao.SettingDao;
import ru.pelvovia.app.client.features.site.dao.SiteSettingsDao;
import ru.pelvovia.app.client.features.stories.dao.StoryDao;
import ru.pelvovia.app.client.features.tickets.dao.TicketDao;

/**
 * Abstract because none of the DAO getters has a body; only a concrete subclass can be
 * instantiated, and it returns the DAO for each getter.
 */
public abstract class DB extends RoomDatabase {
    /**
     * Public constant so that every place that opens or refers to this database uses one string
     * for its name.
     */
    public static final String NAME = "app_db";
    public abstract ProfileDao profileDao();
    public abstract LoginDao loginDao();
    public abstract MeterValueDao meterValueDao();
    public abstract MeterIndexDao meterIndexDao();
    public abstract PaymentDao paymentDao();
    /**
     * Returns CrmFileDao, while StorageFileDao has its own getter below, so the two kinds of file
     * records are reached through separate DAOs.
     */
    public abstract CrmFileDao fileDao();
    public abstract StorageFileDao storageFileDao();
    public abstract OrderDao orderDao();
    public abstract CustomerDao customerDao();
    /**
     * Returns the SettingDao from the settings feature even though the getter is named for the
     * marketplace; callers depend on the getter name, so renaming it means changing them too.
     */
    public abstract SettingDao marketplaceSettingDao();
    public abstract ReceptionThemeDao receptionThemeDao();
    public abstract ReceptionRecordDao receptionRecordDao();
    public abstract MeterDao meterDao();
    public abstract PassesDao passesDao();
    public abstract DevicesDao devicesDao();
    public abstract NewsDao newsDao();
    public abstract FavoriteDao favoriteDao();
    public abstract NoticeDao noticeDao();
    public abstract AppealDao appealDao();
    public abstract AppealTypeDao appealTypeDao();
    public abstract TicketDao ticketDao();

    /**
     * The getters from here on cover the catalogue, receipts, companies, offices, site settings
     * and stories; the order in which getters are declared has no effect on behaviour.
     */
    public abstract CategoryDao categoryDao();
    public abstract ProductDao productDao();
    public abstract PerformerDao performerDao();
    public abstract ReviewDao reviewDao();
    public abstract OrderObjectDao orderObjectDao();
    public abstract OrderGhostDao orderGhostDao();
    public abstract ReceiptDao receiptDao();
    public abstract CompanyDao companyDao();
    public abstract OfficeDao officeDao();
    public abstract SiteSettingsDao siteSettingsDao();
    public abstract StoryDao storyDao();
}

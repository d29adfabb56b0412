/*
 * Turns ProductDB objects into rows of one SQLite table and back again. Three statement adapters
 * are built once in the constructor. Each binds a product's fields to numbered parameters. The
 * insert, delete and update methods run these adapters inside a transaction of their own. The
 * query methods find column positions by name, then read each nullable column only after an isNull
 * check, and build ProductDB objects in cursor order. findAllProductWithIngredients reads the
 * product rows twice around a helper that fills one ingredient list per product from a join query,
 * all within a single transaction. Every method blocks its thread and refuses to run inside a
 * coroutine transaction.
 */
package com.selnorix.healthyshoppingcart.data.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selnorix.healthyshoppingcart.data.db.model.IngredientDB;
import com.selnorix.healthyshoppingcart.data.db.model.NutrimentsDB;
import com.selnorix.healthyshoppingcart.data.db.model.ProductDB;
import com.selnorix.healthyshoppingcart.data.db.model.relations.ProductWithIngredients;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

/**
 * Room's blocking implementation of ProductDAO over the ProductDB table. The nutriments are stored
 * as embedded columns of the same row, and the list fields of ProductDB are not stored. Ingredients
 * are reached through the ProductIngredientCrossRef junction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDAO_Impl implements ProductDAO {
  // Every adapter and query below runs against this one database. The adapters are handed it at
  // construction and take their reusable statements from it, so all reads and writes here share
  // its connection and transaction state.
  private final RoomDatabase __db;

  // Built once and reused for every insert. The adapter keeps the statement from createQuery and
  // binds each product into it in turn, so the column list in createQuery and the indices in bind
  // have to stay in step.
  private final EntityInsertionAdapter<ProductDB> __insertionAdapterOfProductDB;

  // Binds only the key, so a ProductDB that carries just the right productId is enough to delete a
  // row. None of its other fields are read.
  private final EntityDeletionOrUpdateAdapter<ProductDB> __deletionAdapterOfProductDB;

  // Uses the same 68 column bindings as the insertion adapter plus parameter 69 for the WHERE
  // clause. A change to one of the two bind methods has to be made in the other as well.
  private final EntityDeletionOrUpdateAdapter<ProductDB> __updateAdapterOfProductDB;

  // Only stores the database and builds the three adapters. No SQL runs here; each adapter
  // prepares its statement the first time a DAO method uses it.
  public ProductDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies the SQL text and the per-product binding. The adapter runs
    // the statement once for each ProductDB handed to insert.
    this.__insertionAdapterOfProductDB = new EntityInsertionAdapter<ProductDB>(__db) {
      // Columns are named in the INSERT and read back by name in the queries below, so the column
      // order here only has to match the bind indices, not the order of the table's columns.
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE: storing a product whose productId already exists replaces the whole row, so
        // adding the same product to a second cart keeps a single ProductDB row.
        return "INSERT OR REPLACE INTO `ProductDB` (`productId`,`name`,`imageUrl`,`brands`,`ingredientsText`,`imageFrontUrl`,`stores`,`ecoScoreGrade`,`ecoScoreScore`,`novaGroups`,`nutritionScoreGrade`,`nutritionScoreScore`,`ingredientsFromOrThatMayBeFromPalmOilN`,`productQuantity`,`imageIngredientsUrl`,`nutritionScoreBeverage`,`categories`,`lang`,`imageNutritionUrl`,`url`,`quantity`,`labels`,`fatValue`,`sodiumUnit`,`energyServing`,`energyUnit`,`sodiumServing`,`proteinsValue`,`energyKcalUnit`,`sugars`,`fatUnit`,`energyKcal`,`proteins`,`fiberValue`,`energyKcalValue`,`carbonFootprintFromKnownIngredients100g`,`novaGroupServing`,`energyValue`,`sodiumValue`,`carbohydratesUnit`,`fat`,`farServing`,`proteinsUnit`,`carbonFootprintFromKnownIngredientsServing`,`carbohydrates`,`sugarsValue`,`saltServing`,`salt`,`novaGroup100g`,`energyKcalServing`,`fiberServing`,`carbonFootprintFromKnownIngredientsProduct`,`energy`,`saturatedFat`,`sodium`,`saturatedFatUnit`,`carbohydratesValue`,`saltValue`,`proteinsServing`,`saturatedFatValue`,`sugarsUnit`,`fruitsVegetablesNutsEstimateFromIngredients100f`,`carbohydratesServing`,`sugarsServing`,`saltUnit`,`fiber`,`saturatedFatServing`,`fiberUnit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter indices are 1-based and follow the column list in createQuery. For example,
      // stores is the seventh column named there and is bound at index 7. A new column needs a
      // name in that list, one more placeholder and a matching index here.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductDB modelParent) {
        // productId, name and imageUrl are bound with no null check, unlike every field after
        // them, so this binding relies on a ProductDB always carrying these three values.
        statement.bindString(1, modelParent.getProductId());
        statement.bindString(2, modelParent.getName());
        statement.bindString(3, modelParent.getImageUrl());
        // From here on every column may be empty. A null field binds SQL NULL, and the readers
        // below turn NULL back into a Java null, so a missing value survives the round trip
        // instead of turning into an empty string or zero.
        if (modelParent.getBrands() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, modelParent.getBrands());
        }
        if (modelParent.getIngredientsText() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, modelParent.getIngredientsText());
        }
        if (modelParent.getImageFrontUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, modelParent.getImageFrontUrl());
        }
        if (modelParent.getStores() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, modelParent.getStores());
        }
        if (modelParent.getEcoScoreGrade() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, modelParent.getEcoScoreGrade());
        }
        // The Integer scores go in through bindLong. Unboxing and widening keep the value exact:
        // an eco score of 42 is stored as the integer 42 and read back later with getInt.
        if (modelParent.getEcoScoreScore() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, modelParent.getEcoScoreScore());
        }
        if (modelParent.getNovaGroups() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, modelParent.getNovaGroups());
        }
        if (modelParent.getNutritionScoreGrade() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, modelParent.getNutritionScoreGrade());
        }
        if (modelParent.getNutritionScoreScore() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, modelParent.getNutritionScoreScore());
        }
        // Float fields are stored through bindDouble. Widening a float to a double is exact, and
        // the readers narrow the value again with getFloat, so a value such as 0.1f comes back as
        // exactly the float that was written.
        if (modelParent.getIngredientsFromOrThatMayBeFromPalmOilN() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, modelParent.getIngredientsFromOrThatMayBeFromPalmOilN());
        }
        // productQuantity is a Float bound as a double, while quantity at index 21 is a String
        // bound as text. The two columns are written and read independently of each other.
        if (modelParent.getProductQuantity() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, modelParent.getProductQuantity());
        }
        if (modelParent.getImageIngredientsUrl() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, modelParent.getImageIngredientsUrl());
        }
        if (modelParent.getNutritionScoreBeverage() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, modelParent.getNutritionScoreBeverage());
        }
        if (modelParent.getCategories() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, modelParent.getCategories());
        }
        if (modelParent.getLang() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, modelParent.getLang());
        }
        if (modelParent.getImageNutritionUrl() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, modelParent.getImageNutritionUrl());
        }
        if (modelParent.getUrl() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, modelParent.getUrl());
        }
        if (modelParent.getQuantity() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, modelParent.getQuantity());
        }
        if (modelParent.getLabels() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, modelParent.getLabels());
        }
        // The getter is called once and the local is reused, so all 46 nutriment bindings come
        // from the same NutrimentsDB object.
        final NutrimentsDB _tmpNutriments = modelParent.getNutriments();
        // The embedded nutriments fill columns 23 to 68. A product with no nutriments binds NULL
        // to all of them, which reads back as a null NutrimentsDB.
        if (_tmpNutriments != null) {
          // Any non-null NutrimentsDB takes this branch, even one whose fields are all null. Such
          // an object writes 46 NULLs, and the readers treat that exactly like a missing object,
          // so it comes back as null rather than as an empty NutrimentsDB.
          if (_tmpNutriments.getFatValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindDouble(23, _tmpNutriments.getFatValue());
          }
          if (_tmpNutriments.getSodiumUnit() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpNutriments.getSodiumUnit());
          }
          if (_tmpNutriments.getEnergyServing() == null) {
            statement.bindNull(25);
          } else {
            statement.bindDouble(25, _tmpNutriments.getEnergyServing());
          }
          if (_tmpNutriments.getEnergyUnit() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpNutriments.getEnergyUnit());
          }
          if (_tmpNutriments.getSodiumServing() == null) {
            statement.bindNull(27);
          } else {
            statement.bindDouble(27, _tmpNutriments.getSodiumServing());
          }
          if (_tmpNutriments.getProteinsValue() == null) {
            statement.bindNull(28);
          } else {
            statement.bindDouble(28, _tmpNutriments.getProteinsValue());
          }
          if (_tmpNutriments.getEnergyKcalUnit() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpNutriments.getEnergyKcalUnit());
          }
          // sugars is bound as text, while sugarsValue at index 46 is bound as a double. Each
          // column keeps the type its getter returns, and the readers use the matching getString
          // or getFloat.
          if (_tmpNutriments.getSugars() == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmpNutriments.getSugars());
          }
          if (_tmpNutriments.getFatUnit() == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmpNutriments.getFatUnit());
          }
          if (_tmpNutriments.getEnergyKcal() == null) {
            statement.bindNull(32);
          } else {
            statement.bindDouble(32, _tmpNutriments.getEnergyKcal());
          }
          if (_tmpNutriments.getProteins() == null) {
            statement.bindNull(33);
          } else {
            statement.bindDouble(33, _tmpNutriments.getProteins());
          }
          if (_tmpNutriments.getFiberValue() == null) {
            statement.bindNull(34);
          } else {
            statement.bindDouble(34, _tmpNutriments.getFiberValue());
          }
          if (_tmpNutriments.getEnergyKcalValue() == null) {
            statement.bindNull(35);
          } else {
            statement.bindDouble(35, _tmpNutriments.getEnergyKcalValue());
          }
          // The carbon footprint figures at indices 36, 44 and 52 are Float fields. Like the other
          // numeric nutriments, each is bound as a double only when it is present.
          if (_tmpNutriments.getCarbonFootprintFromKnownIngredients100g() == null) {
            statement.bindNull(36);
          } else {
            statement.bindDouble(36, _tmpNutriments.getCarbonFootprintFromKnownIngredients100g());
          }
          if (_tmpNutriments.getNovaGroupServing() == null) {
            statement.bindNull(37);
          } else {
            statement.bindDouble(37, _tmpNutriments.getNovaGroupServing());
          }
          if (_tmpNutriments.getEnergyValue() == null) {
            statement.bindNull(38);
          } else {
            statement.bindDouble(38, _tmpNutriments.getEnergyValue());
          }
          if (_tmpNutriments.getSodiumValue() == null) {
            statement.bindNull(39);
          } else {
            statement.bindDouble(39, _tmpNutriments.getSodiumValue());
          }
          if (_tmpNutriments.getCarbohydratesUnit() == null) {
            statement.bindNull(40);
          } else {
            statement.bindString(40, _tmpNutriments.getCarbohydratesUnit());
          }
          if (_tmpNutriments.getFat() == null) {
            statement.bindNull(41);
          } else {
            statement.bindDouble(41, _tmpNutriments.getFat());
          }
          // farServing is stored under exactly that column name. The bind index, the column name
          // in createQuery and the name looked up by the readers all use this spelling, so they
          // have to change together.
          if (_tmpNutriments.getFarServing() == null) {
            statement.bindNull(42);
          } else {
            statement.bindDouble(42, _tmpNutriments.getFarServing());
          }
          if (_tmpNutriments.getProteinsUnit() == null) {
            statement.bindNull(43);
          } else {
            statement.bindString(43, _tmpNutriments.getProteinsUnit());
          }
          if (_tmpNutriments.getCarbonFootprintFromKnownIngredientsServing() == null) {
            statement.bindNull(44);
          } else {
            statement.bindDouble(44, _tmpNutriments.getCarbonFootprintFromKnownIngredientsServing());
          }
          if (_tmpNutriments.getCarbohydrates() == null) {
            statement.bindNull(45);
          } else {
            statement.bindDouble(45, _tmpNutriments.getCarbohydrates());
          }
          if (_tmpNutriments.getSugarsValue() == null) {
            statement.bindNull(46);
          } else {
            statement.bindDouble(46, _tmpNutriments.getSugarsValue());
          }
          if (_tmpNutriments.getSaltServing() == null) {
            statement.bindNull(47);
          } else {
            statement.bindDouble(47, _tmpNutriments.getSaltServing());
          }
          if (_tmpNutriments.getSalt() == null) {
            statement.bindNull(48);
          } else {
            statement.bindDouble(48, _tmpNutriments.getSalt());
          }
          // novaGroup100g and novaGroupServing are Float nutriment fields bound with bindDouble,
          // unlike the Integer novaGroups at index 10, which goes through bindLong.
          if (_tmpNutriments.getNovaGroup100g() == null) {
            statement.bindNull(49);
          } else {
            statement.bindDouble(49, _tmpNutriments.getNovaGroup100g());
          }
          if (_tmpNutriments.getEnergyKcalServing() == null) {
            statement.bindNull(50);
          } else {
            statement.bindDouble(50, _tmpNutriments.getEnergyKcalServing());
          }
          if (_tmpNutriments.getFiberServing() == null) {
            statement.bindNull(51);
          } else {
            statement.bindDouble(51, _tmpNutriments.getFiberServing());
          }
          if (_tmpNutriments.getCarbonFootprintFromKnownIngredientsProduct() == null) {
            statement.bindNull(52);
          } else {
            statement.bindDouble(52, _tmpNutriments.getCarbonFootprintFromKnownIngredientsProduct());
          }
          if (_tmpNutriments.getEnergy() == null) {
            statement.bindNull(53);
          } else {
            statement.bindDouble(53, _tmpNutriments.getEnergy());
          }
          if (_tmpNutriments.getSaturatedFat() == null) {
            statement.bindNull(54);
          } else {
            statement.bindDouble(54, _tmpNutriments.getSaturatedFat());
          }
          if (_tmpNutriments.getSodium() == null) {
            statement.bindNull(55);
          } else {
            statement.bindDouble(55, _tmpNutriments.getSodium());
          }
          if (_tmpNutriments.getSaturatedFatUnit() == null) {
            statement.bindNull(56);
          } else {
            statement.bindString(56, _tmpNutriments.getSaturatedFatUnit());
          }
          if (_tmpNutriments.getCarbohydratesValue() == null) {
            statement.bindNull(57);
          } else {
            statement.bindDouble(57, _tmpNutriments.getCarbohydratesValue());
          }
          if (_tmpNutriments.getSaltValue() == null) {
            statement.bindNull(58);
          } else {
            statement.bindDouble(58, _tmpNutriments.getSaltValue());
          }
          if (_tmpNutriments.getProteinsServing() == null) {
            statement.bindNull(59);
          } else {
            statement.bindDouble(59, _tmpNutriments.getProteinsServing());
          }
          if (_tmpNutriments.getSaturatedFatValue() == null) {
            statement.bindNull(60);
          } else {
            statement.bindDouble(60, _tmpNutriments.getSaturatedFatValue());
          }
          if (_tmpNutriments.getSugarsUnit() == null) {
            statement.bindNull(61);
          } else {
            statement.bindString(61, _tmpNutriments.getSugarsUnit());
          }
          if (_tmpNutriments.getFruitsVegetablesNutsEstimateFromIngredients100f() == null) {
            statement.bindNull(62);
          } else {
            statement.bindDouble(62, _tmpNutriments.getFruitsVegetablesNutsEstimateFromIngredients100f());
          }
          if (_tmpNutriments.getCarbohydratesServing() == null) {
            statement.bindNull(63);
          } else {
            statement.bindDouble(63, _tmpNutriments.getCarbohydratesServing());
          }
          if (_tmpNutriments.getSugarsServing() == null) {
            statement.bindNull(64);
          } else {
            statement.bindDouble(64, _tmpNutriments.getSugarsServing());
          }
          if (_tmpNutriments.getSaltUnit() == null) {
            statement.bindNull(65);
          } else {
            statement.bindString(65, _tmpNutriments.getSaltUnit());
          }
          if (_tmpNutriments.getFiber() == null) {
            statement.bindNull(66);
          } else {
            statement.bindDouble(66, _tmpNutriments.getFiber());
          }
          if (_tmpNutriments.getSaturatedFatServing() == null) {
            statement.bindNull(67);
          } else {
            statement.bindDouble(67, _tmpNutriments.getSaturatedFatServing());
          }
          // Index 68 is the last placeholder. The count of question marks in createQuery must
          // equal it, since binding an index beyond that count throws.
          if (_tmpNutriments.getFiberUnit() == null) {
            statement.bindNull(68);
          } else {
            statement.bindString(68, _tmpNutriments.getFiberUnit());
          }
        } else {
          // Each of the 46 nutriment indices is cleared one by one. The adapter reuses one
          // statement for every product in the array, and bind never clears earlier values. An
          // index left unset here would keep the previous product's value, so a product without
          // nutriments could be stored with another product's figures.
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
          statement.bindNull(55);
          statement.bindNull(56);
          statement.bindNull(57);
          statement.bindNull(58);
          statement.bindNull(59);
          statement.bindNull(60);
          statement.bindNull(61);
          statement.bindNull(62);
          statement.bindNull(63);
          statement.bindNull(64);
          statement.bindNull(65);
          statement.bindNull(66);
          statement.bindNull(67);
          statement.bindNull(68);
        }
      }
    };
    // Used by delete, which passes each product through handleMultiple. A product whose row is
    // already gone matches nothing and is passed over without an error.
    this.__deletionAdapterOfProductDB = new EntityDeletionOrUpdateAdapter<ProductDB>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the key picks the row. Junction rows that name this product are left in place.
        return "DELETE FROM `ProductDB` WHERE `productId` = ?";
      }

      // Only productId is read, so the other fields of a ProductDB given to delete may hold
      // anything, including nulls.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductDB modelParent) {
        statement.bindString(1, modelParent.getProductId());
      }
    };
    // Rewrites all 68 columns of a row that already exists and never creates a new one. To store a
    // product that may be absent, callers use insert, whose OR REPLACE covers both cases.
    this.__updateAdapterOfProductDB = new EntityDeletionOrUpdateAdapter<ProductDB>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // productId is set and matched with the same value (parameters 1 and 69), so the key never
        // changes. A product with no stored row updates nothing.
        return "UPDATE OR REPLACE `ProductDB` SET `productId` = ?,`name` = ?,`imageUrl` = ?,`brands` = ?,`ingredientsText` = ?,`imageFrontUrl` = ?,`stores` = ?,`ecoScoreGrade` = ?,`ecoScoreScore` = ?,`novaGroups` = ?,`nutritionScoreGrade` = ?,`nutritionScoreScore` = ?,`ingredientsFromOrThatMayBeFromPalmOilN` = ?,`productQuantity` = ?,`imageIngredientsUrl` = ?,`nutritionScoreBeverage` = ?,`categories` = ?,`lang` = ?,`imageNutritionUrl` = ?,`url` = ?,`quantity` = ?,`labels` = ?,`fatValue` = ?,`sodiumUnit` = ?,`energyServing` = ?,`energyUnit` = ?,`sodiumServing` = ?,`proteinsValue` = ?,`energyKcalUnit` = ?,`sugars` = ?,`fatUnit` = ?,`energyKcal` = ?,`proteins` = ?,`fiberValue` = ?,`energyKcalValue` = ?,`carbonFootprintFromKnownIngredients100g` = ?,`novaGroupServing` = ?,`energyValue` = ?,`sodiumValue` = ?,`carbohydratesUnit` = ?,`fat` = ?,`farServing` = ?,`proteinsUnit` = ?,`carbonFootprintFromKnownIngredientsServing` = ?,`carbohydrates` = ?,`sugarsValue` = ?,`saltServing` = ?,`salt` = ?,`novaGroup100g` = ?,`energyKcalServing` = ?,`fiberServing` = ?,`carbonFootprintFromKnownIngredientsProduct` = ?,`energy` = ?,`saturatedFat` = ?,`sodium` = ?,`saturatedFatUnit` = ?,`carbohydratesValue` = ?,`saltValue` = ?,`proteinsServing` = ?,`saturatedFatValue` = ?,`sugarsUnit` = ?,`fruitsVegetablesNutsEstimateFromIngredients100f` = ?,`carbohydratesServing` = ?,`sugarsServing` = ?,`saltUnit` = ?,`fiber` = ?,`saturatedFatServing` = ?,`fiberUnit` = ? WHERE `productId` = ?";
      }

      // Indices 1 to 68 match the insert binding one for one, so the SET list in createQuery and
      // the INSERT column list have to stay in the same order.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductDB modelParent) {
        // The key at index 1 is written back into its own column. The WHERE value at 69 is the
        // same string, so the row keeps its productId.
        statement.bindString(1, modelParent.getProductId());
        statement.bindString(2, modelParent.getName());
        statement.bindString(3, modelParent.getImageUrl());
        // Every column is rewritten, so an update overwrites the whole row: a field left null in
        // the ProductDB clears the stored value instead of keeping it.
        if (modelParent.getBrands() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, modelParent.getBrands());
        }
        if (modelParent.getIngredientsText() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, modelParent.getIngredientsText());
        }
        if (modelParent.getImageFrontUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, modelParent.getImageFrontUrl());
        }
        if (modelParent.getStores() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, modelParent.getStores());
        }
        if (modelParent.getEcoScoreGrade() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, modelParent.getEcoScoreGrade());
        }
        // Score columns are rebound exactly as on insert: bindLong when the Integer is present,
        // NULL when it is not.
        if (modelParent.getEcoScoreScore() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, modelParent.getEcoScoreScore());
        }
        if (modelParent.getNovaGroups() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, modelParent.getNovaGroups());
        }
        if (modelParent.getNutritionScoreGrade() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, modelParent.getNutritionScoreGrade());
        }
        if (modelParent.getNutritionScoreScore() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, modelParent.getNutritionScoreScore());
        }
        // The palm oil figure and productQuantity are Float fields. As on insert, they are widened
        // to double for binding.
        if (modelParent.getIngredientsFromOrThatMayBeFromPalmOilN() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, modelParent.getIngredientsFromOrThatMayBeFromPalmOilN());
        }
        if (modelParent.getProductQuantity() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, modelParent.getProductQuantity());
        }
        if (modelParent.getImageIngredientsUrl() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, modelParent.getImageIngredientsUrl());
        }
        if (modelParent.getNutritionScoreBeverage() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, modelParent.getNutritionScoreBeverage());
        }
        if (modelParent.getCategories() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, modelParent.getCategories());
        }
        if (modelParent.getLang() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, modelParent.getLang());
        }
        if (modelParent.getImageNutritionUrl() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, modelParent.getImageNutritionUrl());
        }
        if (modelParent.getUrl() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, modelParent.getUrl());
        }
        if (modelParent.getQuantity() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, modelParent.getQuantity());
        }
        if (modelParent.getLabels() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, modelParent.getLabels());
        }
        // Same single read as on insert: one NutrimentsDB supplies all 46 values, and a null one
        // goes to the NULL branch below.
        final NutrimentsDB _tmpNutriments = modelParent.getNutriments();
        // The embedded nutriments fill columns 23 to 68. A product with no nutriments binds NULL
        // to all of them, which reads back as a null NutrimentsDB.
        if (_tmpNutriments != null) {
          // A nutriment that is null here is written as NULL even if the stored row holds a value,
          // so an update with partial nutriments erases the missing figures.
          if (_tmpNutriments.getFatValue() == null) {
            statement.bindNull(23);
          } else {
            statement.bindDouble(23, _tmpNutriments.getFatValue());
          }
          if (_tmpNutriments.getSodiumUnit() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpNutriments.getSodiumUnit());
          }
          if (_tmpNutriments.getEnergyServing() == null) {
            statement.bindNull(25);
          } else {
            statement.bindDouble(25, _tmpNutriments.getEnergyServing());
          }
          if (_tmpNutriments.getEnergyUnit() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpNutriments.getEnergyUnit());
          }
          if (_tmpNutriments.getSodiumServing() == null) {
            statement.bindNull(27);
          } else {
            statement.bindDouble(27, _tmpNutriments.getSodiumServing());
          }
          if (_tmpNutriments.getProteinsValue() == null) {
            statement.bindNull(28);
          } else {
            statement.bindDouble(28, _tmpNutriments.getProteinsValue());
          }
          if (_tmpNutriments.getEnergyKcalUnit() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpNutriments.getEnergyKcalUnit());
          }
          // sugars stays a text column on update as well. Binding it with a number method here
          // would mismatch what the readers expect from getString.
          if (_tmpNutriments.getSugars() == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmpNutriments.getSugars());
          }
          if (_tmpNutriments.getFatUnit() == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmpNutriments.getFatUnit());
          }
          if (_tmpNutriments.getEnergyKcal() == null) {
            statement.bindNull(32);
          } else {
            statement.bindDouble(32, _tmpNutriments.getEnergyKcal());
          }
          if (_tmpNutriments.getProteins() == null) {
            statement.bindNull(33);
          } else {
            statement.bindDouble(33, _tmpNutriments.getProteins());
          }
          if (_tmpNutriments.getFiberValue() == null) {
            statement.bindNull(34);
          } else {
            statement.bindDouble(34, _tmpNutriments.getFiberValue());
          }
          if (_tmpNutriments.getEnergyKcalValue() == null) {
            statement.bindNull(35);
          } else {
            statement.bindDouble(35, _tmpNutriments.getEnergyKcalValue());
          }
          if (_tmpNutriments.getCarbonFootprintFromKnownIngredients100g() == null) {
            statement.bindNull(36);
          } else {
            statement.bindDouble(36, _tmpNutriments.getCarbonFootprintFromKnownIngredients100g());
          }
          if (_tmpNutriments.getNovaGroupServing() == null) {
            statement.bindNull(37);
          } else {
            statement.bindDouble(37, _tmpNutriments.getNovaGroupServing());
          }
          if (_tmpNutriments.getEnergyValue() == null) {
            statement.bindNull(38);
          } else {
            statement.bindDouble(38, _tmpNutriments.getEnergyValue());
          }
          if (_tmpNutriments.getSodiumValue() == null) {
            statement.bindNull(39);
          } else {
            statement.bindDouble(39, _tmpNutriments.getSodiumValue());
          }
          if (_tmpNutriments.getCarbohydratesUnit() == null) {
            statement.bindNull(40);
          } else {
            statement.bindString(40, _tmpNutriments.getCarbohydratesUnit());
          }
          if (_tmpNutriments.getFat() == null) {
            statement.bindNull(41);
          } else {
            statement.bindDouble(41, _tmpNutriments.getFat());
          }
          // farServing is rebound at 42, the same index the insert uses; the two bind methods
          // share every index from 1 to 68.
          if (_tmpNutriments.getFarServing() == null) {
            statement.bindNull(42);
          } else {
            statement.bindDouble(42, _tmpNutriments.getFarServing());
          }
          if (_tmpNutriments.getProteinsUnit() == null) {
            statement.bindNull(43);
          } else {
            statement.bindString(43, _tmpNutriments.getProteinsUnit());
          }
          if (_tmpNutriments.getCarbonFootprintFromKnownIngredientsServing() == null) {
            statement.bindNull(44);
          } else {
            statement.bindDouble(44, _tmpNutriments.getCarbonFootprintFromKnownIngredientsServing());
          }
          if (_tmpNutriments.getCarbohydrates() == null) {
            statement.bindNull(45);
          } else {
            statement.bindDouble(45, _tmpNutriments.getCarbohydrates());
          }
          if (_tmpNutriments.getSugarsValue() == null) {
            statement.bindNull(46);
          } else {
            statement.bindDouble(46, _tmpNutriments.getSugarsValue());
          }
          if (_tmpNutriments.getSaltServing() == null) {
            statement.bindNull(47);
          } else {
            statement.bindDouble(47, _tmpNutriments.getSaltServing());
          }
          if (_tmpNutriments.getSalt() == null) {
            statement.bindNull(48);
          } else {
            statement.bindDouble(48, _tmpNutriments.getSalt());
          }
          // novaGroup100g goes in as a double here too, so a stored value reads back with getFloat
          // no matter which adapter wrote it.
          if (_tmpNutriments.getNovaGroup100g() == null) {
            statement.bindNull(49);
          } else {
            statement.bindDouble(49, _tmpNutriments.getNovaGroup100g());
          }
          if (_tmpNutriments.getEnergyKcalServing() == null) {
            statement.bindNull(50);
          } else {
            statement.bindDouble(50, _tmpNutriments.getEnergyKcalServing());
          }
          if (_tmpNutriments.getFiberServing() == null) {
            statement.bindNull(51);
          } else {
            statement.bindDouble(51, _tmpNutriments.getFiberServing());
          }
          if (_tmpNutriments.getCarbonFootprintFromKnownIngredientsProduct() == null) {
            statement.bindNull(52);
          } else {
            statement.bindDouble(52, _tmpNutriments.getCarbonFootprintFromKnownIngredientsProduct());
          }
          if (_tmpNutriments.getEnergy() == null) {
            statement.bindNull(53);
          } else {
            statement.bindDouble(53, _tmpNutriments.getEnergy());
          }
          if (_tmpNutriments.getSaturatedFat() == null) {
            statement.bindNull(54);
          } else {
            statement.bindDouble(54, _tmpNutriments.getSaturatedFat());
          }
          if (_tmpNutriments.getSodium() == null) {
            statement.bindNull(55);
          } else {
            statement.bindDouble(55, _tmpNutriments.getSodium());
          }
          if (_tmpNutriments.getSaturatedFatUnit() == null) {
            statement.bindNull(56);
          } else {
            statement.bindString(56, _tmpNutriments.getSaturatedFatUnit());
          }
          if (_tmpNutriments.getCarbohydratesValue() == null) {
            statement.bindNull(57);
          } else {
            statement.bindDouble(57, _tmpNutriments.getCarbohydratesValue());
          }
          if (_tmpNutriments.getSaltValue() == null) {
            statement.bindNull(58);
          } else {
            statement.bindDouble(58, _tmpNutriments.getSaltValue());
          }
          if (_tmpNutriments.getProteinsServing() == null) {
            statement.bindNull(59);
          } else {
            statement.bindDouble(59, _tmpNutriments.getProteinsServing());
          }
          if (_tmpNutriments.getSaturatedFatValue() == null) {
            statement.bindNull(60);
          } else {
            statement.bindDouble(60, _tmpNutriments.getSaturatedFatValue());
          }
          if (_tmpNutriments.getSugarsUnit() == null) {
            statement.bindNull(61);
          } else {
            statement.bindString(61, _tmpNutriments.getSugarsUnit());
          }
          if (_tmpNutriments.getFruitsVegetablesNutsEstimateFromIngredients100f() == null) {
            statement.bindNull(62);
          } else {
            statement.bindDouble(62, _tmpNutriments.getFruitsVegetablesNutsEstimateFromIngredients100f());
          }
          if (_tmpNutriments.getCarbohydratesServing() == null) {
            statement.bindNull(63);
          } else {
            statement.bindDouble(63, _tmpNutriments.getCarbohydratesServing());
          }
          if (_tmpNutriments.getSugarsServing() == null) {
            statement.bindNull(64);
          } else {
            statement.bindDouble(64, _tmpNutriments.getSugarsServing());
          }
          if (_tmpNutriments.getSaltUnit() == null) {
            statement.bindNull(65);
          } else {
            statement.bindString(65, _tmpNutriments.getSaltUnit());
          }
          if (_tmpNutriments.getFiber() == null) {
            statement.bindNull(66);
          } else {
            statement.bindDouble(66, _tmpNutriments.getFiber());
          }
          if (_tmpNutriments.getSaturatedFatServing() == null) {
            statement.bindNull(67);
          } else {
            statement.bindDouble(67, _tmpNutriments.getSaturatedFatServing());
          }
          // fiberUnit at 68 closes the SET list. The WHERE parameter is bound after this whole
          // block, at 69, so the block must leave every index from 23 to 68 set on both paths.
          if (_tmpNutriments.getFiberUnit() == null) {
            statement.bindNull(68);
          } else {
            statement.bindString(68, _tmpNutriments.getFiberUnit());
          }
        } else {
          // These explicit NULLs matter for update too, because handleMultiple reuses one
          // statement for every product passed to update, so each index has to be set on every
          // call.
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
          statement.bindNull(55);
          statement.bindNull(56);
          statement.bindNull(57);
          statement.bindNull(58);
          statement.bindNull(59);
          statement.bindNull(60);
          statement.bindNull(61);
          statement.bindNull(62);
          statement.bindNull(63);
          statement.bindNull(64);
          statement.bindNull(65);
          statement.bindNull(66);
          statement.bindNull(67);
          statement.bindNull(68);
        }
        // Parameter 69 is the last one. handleMultiple adds up the number of rows each execution
        // changed, but update drops that total, so the caller cannot tell how many rows were
        // updated.
        statement.bindString(69, modelParent.getProductId());
      }
    };
  }

  // Inserts all products or none, in one transaction.
  @Override
  public void insert(@NonNull final ProductDB... products) {
    // Blocking DAO calls are refused inside a coroutine transaction, so this throws before any
    // work is done when called from one.
    __db.assertNotSuspendingTransaction();
    // The transaction wraps the whole array. With three products and a failure on the second, none
    // of the three stay written.
    __db.beginTransaction();
    try {
      // With OR REPLACE, a product that is already stored is removed and written again, not
      // skipped. For example, inserting a stored product with a new name leaves one row carrying
      // the new name and the new values for every other column too.
      __insertionAdapterOfProductDB.insert(products);
      // Marks the transaction for commit. It is reached only if every insert returned without
      // throwing; otherwise endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction opened above is always ended. An
      // exception from the adapter still reaches the caller, after the rollback.
      __db.endTransaction();
    }
  }

  // Each product is deleted by its productId within one transaction.
  @Override
  public void delete(@NonNull final ProductDB... product) {
    // Same guard as insert: the method throws when called from inside a coroutine transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per array element and adds up the rows removed. That
      // sum is dropped, so a caller cannot tell whether anything was deleted. An empty array
      // executes no DELETE and commits an empty transaction.
      __deletionAdapterOfProductDB.handleMultiple(product);
      // Reached only after every delete in the array succeeded. If one throws, the rows removed
      // earlier in the same call are restored by the rollback.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction begun above, whether the deletes succeeded or not.
      __db.endTransaction();
    }
  }

  // Updates by productId within one transaction. Products with no stored row are skipped.
  @Override
  public void update(@NonNull final ProductDB... products) {
    // Same guard as the other writers: a blocking update from a coroutine transaction throws here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The UPDATE is bound and executed for each product in array order. If two products in one
      // call share a productId, the values of the later one are what stays stored.
      __updateAdapterOfProductDB.handleMultiple(products);
      // Commit happens only when every update in the array ran without throwing.
      __db.setTransactionSuccessful();
    } finally {
      // A failure in any update rolls back all of them, since they share this one transaction.
      __db.endTransaction();
    }
  }

  // Returns every stored product, or an empty list when the table is empty.
  @Override
  @NonNull
  public List<ProductDB> findAll() {
    // Table names are case-insensitive in SQLite, so productdb names the same table as the
    // `ProductDB` used by the adapters. The query has no ORDER BY, so rows come back in whatever
    // order SQLite returns them.
    final String _sql = "SELECT * FROM productdb";
    // acquire takes a query object from Room's shared pool, sized for zero arguments here. It goes
    // back to the pool through release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag asks DBUtil for the cursor without an in-memory copy, and the null
    // cancellation signal means this query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // Everything up to the return runs with the cursor open. The finally block closes it and
    // releases the statement whether reading succeeds or throws.
    try {
      // Column positions are looked up by name once, before the row loop, and reused for every
      // row. A missing column throws here before any row is read, so the method never returns a
      // partly read list.
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
      final int _cursorIndexOfIngredientsText = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientsText");
      final int _cursorIndexOfImageFrontUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFrontUrl");
      final int _cursorIndexOfStores = CursorUtil.getColumnIndexOrThrow(_cursor, "stores");
      final int _cursorIndexOfEcoScoreGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "ecoScoreGrade");
      final int _cursorIndexOfEcoScoreScore = CursorUtil.getColumnIndexOrThrow(_cursor, "ecoScoreScore");
      final int _cursorIndexOfNovaGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "novaGroups");
      final int _cursorIndexOfNutritionScoreGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "nutritionScoreGrade");
      final int _cursorIndexOfNutritionScoreScore = CursorUtil.getColumnIndexOrThrow(_cursor, "nutritionScoreScore");
      final int _cursorIndexOfIngredientsFromOrThatMayBeFromPalmOilN = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientsFromOrThatMayBeFromPalmOilN");
      final int _cursorIndexOfProductQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "productQuantity");
      final int _cursorIndexOfImageIngredientsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageIngredientsUrl");
      final int _cursorIndexOfNutritionScoreBeverage = CursorUtil.getColumnIndexOrThrow(_cursor, "nutritionScoreBeverage");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfImageNutritionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageNutritionUrl");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
      // The nutriment columns come back under their own names, with no prefix, so the fields of
      // the embedded NutrimentsDB are found the same way as the product's own columns.
      final int _cursorIndexOfFatValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fatValue");
      final int _cursorIndexOfSodiumUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "sodiumUnit");
      final int _cursorIndexOfEnergyServing = CursorUtil.getColumnIndexOrThrow(_cursor, "energyServing");
      final int _cursorIndexOfEnergyUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "energyUnit");
      final int _cursorIndexOfSodiumServing = CursorUtil.getColumnIndexOrThrow(_cursor, "sodiumServing");
      final int _cursorIndexOfProteinsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinsValue");
      final int _cursorIndexOfEnergyKcalUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "energyKcalUnit");
      final int _cursorIndexOfSugars = CursorUtil.getColumnIndexOrThrow(_cursor, "sugars");
      final int _cursorIndexOfFatUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "fatUnit");
      final int _cursorIndexOfEnergyKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "energyKcal");
      final int _cursorIndexOfProteins = CursorUtil.getColumnIndexOrThrow(_cursor, "proteins");
      final int _cursorIndexOfFiberValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fiberValue");
      final int _cursorIndexOfEnergyKcalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "energyKcalValue");
      final int _cursorIndexOfCarbonFootprintFromKnownIngredients100g = CursorUtil.getColumnIndexOrThrow(_cursor, "carbonFootprintFromKnownIngredients100g");
      final int _cursorIndexOfNovaGroupServing = CursorUtil.getColumnIndexOrThrow(_cursor, "novaGroupServing");
      final int _cursorIndexOfEnergyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "energyValue");
      final int _cursorIndexOfSodiumValue = CursorUtil.getColumnIndexOrThrow(_cursor, "sodiumValue");
      final int _cursorIndexOfCarbohydratesUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "carbohydratesUnit");
      final int _cursorIndexOfFat = CursorUtil.getColumnIndexOrThrow(_cursor, "fat");
      final int _cursorIndexOfFarServing = CursorUtil.getColumnIndexOrThrow(_cursor, "farServing");
      final int _cursorIndexOfProteinsUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinsUnit");
      final int _cursorIndexOfCarbonFootprintFromKnownIngredientsServing = CursorUtil.getColumnIndexOrThrow(_cursor, "carbonFootprintFromKnownIngredientsServing");
      final int _cursorIndexOfCarbohydrates = CursorUtil.getColumnIndexOrThrow(_cursor, "carbohydrates");
      final int _cursorIndexOfSugarsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "sugarsValue");
      final int _cursorIndexOfSaltServing = CursorUtil.getColumnIndexOrThrow(_cursor, "saltServing");
      final int _cursorIndexOfSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "salt");
      final int _cursorIndexOfNovaGroup100g = CursorUtil.getColumnIndexOrThrow(_cursor, "novaGroup100g");
      final int _cursorIndexOfEnergyKcalServing = CursorUtil.getColumnIndexOrThrow(_cursor, "energyKcalServing");
      final int _cursorIndexOfFiberServing = CursorUtil.getColumnIndexOrThrow(_cursor, "fiberServing");
      final int _cursorIndexOfCarbonFootprintFromKnownIngredientsProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "carbonFootprintFromKnownIngredientsProduct");
      final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
      final int _cursorIndexOfSaturatedFat = CursorUtil.getColumnIndexOrThrow(_cursor, "saturatedFat");
      final int _cursorIndexOfSodium = CursorUtil.getColumnIndexOrThrow(_cursor, "sodium");
      final int _cursorIndexOfSaturatedFatUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "saturatedFatUnit");
      final int _cursorIndexOfCarbohydratesValue = CursorUtil.getColumnIndexOrThrow(_cursor, "carbohydratesValue");
      final int _cursorIndexOfSaltValue = CursorUtil.getColumnIndexOrThrow(_cursor, "saltValue");
      final int _cursorIndexOfProteinsServing = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinsServing");
      final int _cursorIndexOfSaturatedFatValue = CursorUtil.getColumnIndexOrThrow(_cursor, "saturatedFatValue");
      final int _cursorIndexOfSugarsUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "sugarsUnit");
      final int _cursorIndexOfFruitsVegetablesNutsEstimateFromIngredients100f = CursorUtil.getColumnIndexOrThrow(_cursor, "fruitsVegetablesNutsEstimateFromIngredients100f");
      final int _cursorIndexOfCarbohydratesServing = CursorUtil.getColumnIndexOrThrow(_cursor, "carbohydratesServing");
      final int _cursorIndexOfSugarsServing = CursorUtil.getColumnIndexOrThrow(_cursor, "sugarsServing");
      final int _cursorIndexOfSaltUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "saltUnit");
      final int _cursorIndexOfFiber = CursorUtil.getColumnIndexOrThrow(_cursor, "fiber");
      final int _cursorIndexOfSaturatedFatServing = CursorUtil.getColumnIndexOrThrow(_cursor, "saturatedFatServing");
      final int _cursorIndexOfFiberUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "fiberUnit");
      // getCount sizes the list up front, so it does not have to grow as rows are added.
      final List<ProductDB> _result = new ArrayList<ProductDB>(_cursor.getCount());
      // The cursor starts before the first row. The first moveToNext lands on row 0, and the loop
      // ends after the last row.
      while (_cursor.moveToNext()) {
        final ProductDB _item;
        final String _tmpProductId;
        // The three required columns are read with getString and no isNull check, mirroring how
        // the adapters write them.
        _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        final NutrimentsDB _tmpNutriments;
        // The embedded nutriments are null only when every one of the 46 nutriment columns is NULL.
        if (_cursor.isNull(_cursorIndexOfFatValue) && _cursor.isNull(_cursorIndexOfSodiumUnit) && _cursor.isNull(_cursorIndexOfEnergyServing) && _cursor.isNull(_cursorIndexOfEnergyUnit) && _cursor.isNull(_cursorIndexOfSodiumServing) && _cursor.isNull(_cursorIndexOfProteinsValue) && _cursor.isNull(_cursorIndexOfEnergyKcalUnit) && _cursor.isNull(_cursorIndexOfSugars) && _cursor.isNull(_cursorIndexOfFatUnit) && _cursor.isNull(_cursorIndexOfEnergyKcal) && _cursor.isNull(_cursorIndexOfProteins) && _cursor.isNull(_cursorIndexOfFiberValue) && _cursor.isNull(_cursorIndexOfEnergyKcalValue) && _cursor.isNull(_cursorIndexOfCarbonFootprintFromKnownIngredients100g) && _cursor.isNull(_cursorIndexOfNovaGroupServing) && _cursor.isNull(_cursorIndexOfEnergyValue) && _cursor.isNull(_cursorIndexOfSodiumValue) && _cursor.isNull(_cursorIndexOfCarbohydratesUnit) && _cursor.isNull(_cursorIndexOfFat) && _cursor.isNull(_cursorIndexOfFarServing) && _cursor.isNull(_cursorIndexOfProteinsUnit) && _cursor.isNull(_cursorIndexOfCarbonFootprintFromKnownIngredientsServing) && _cursor.isNull(_cursorIndexOfCarbohydrates) && _cursor.isNull(_cursorIndexOfSugarsValue) && _cursor.isNull(_cursorIndexOfSaltServing) && _cursor.isNull(_cursorIndexOfSalt) && _cursor.isNull(_cursorIndexOfNovaGroup100g) && _cursor.isNull(_cursorIndexOfEnergyKcalServing) && _cursor.isNull(_cursorIndexOfFiberServing) && _cursor.isNull(_cursorIndexOfCarbonFootprintFromKnownIngredientsProduct) && _cursor.isNull(_cursorIndexOfEnergy) && _cursor.isNull(_cursorIndexOfSaturatedFat) && _cursor.isNull(_cursorIndexOfSodium) && _cursor.isNull(_cursorIndexOfSaturatedFatUnit) && _cursor.isNull(_cursorIndexOfCarbohydratesValue) && _cursor.isNull(_cursorIndexOfSaltValue) && _cursor.isNull(_cursorIndexOfProteinsServing) && _cursor.isNull(_cursorIndexOfSaturatedFatValue) && _cursor.isNull(_cursorIndexOfSugarsUnit) && _cursor.isNull(_cursorIndexOfFruitsVegetablesNutsEstimateFromIngredients100f) && _cursor.isNull(_cursorIndexOfCarbohydratesServing) && _cursor.isNull(_cursorIndexOfSugarsServing) && _cursor.isNull(_cursorIndexOfSaltUnit) && _cursor.isNull(_cursorIndexOfFiber) && _cursor.isNull(_cursorIndexOfSaturatedFatServing) && _cursor.isNull(_cursorIndexOfFiberUnit)) {
          // With all 46 nutriment columns NULL, the product gets no NutrimentsDB at all. A single
          // non-NULL column, such as only fatValue = 3.5, sends the row to the else branch
          // instead, where the other 45 fields come back null inside a real object.
          _tmpNutriments = null;
        } else {
          // getFloat cannot return null, so the isNull check is what lets a NULL column come back
          // as a null Float rather than as a number.
          final Float _tmpFatValue;
          if (_cursor.isNull(_cursorIndexOfFatValue)) {
            _tmpFatValue = null;
          } else {
            // getFloat narrows the stored double. The value was widened from a float on write, so
            // the narrowing gives back exactly the float that was stored.
            _tmpFatValue = _cursor.getFloat(_cursorIndexOfFatValue);
          }
          final String _tmpSodiumUnit;
          if (_cursor.isNull(_cursorIndexOfSodiumUnit)) {
            _tmpSodiumUnit = null;
          } else {
            // Unit columns hold text and come back through getString, again only after the isNull
            // check.
            _tmpSodiumUnit = _cursor.getString(_cursorIndexOfSodiumUnit);
          }
          final Float _tmpEnergyServing;
          if (_cursor.isNull(_cursorIndexOfEnergyServing)) {
            _tmpEnergyServing = null;
          } else {
            _tmpEnergyServing = _cursor.getFloat(_cursorIndexOfEnergyServing);
          }
          final String _tmpEnergyUnit;
          if (_cursor.isNull(_cursorIndexOfEnergyUnit)) {
            _tmpEnergyUnit = null;
          } else {
            _tmpEnergyUnit = _cursor.getString(_cursorIndexOfEnergyUnit);
          }
          final Float _tmpSodiumServing;
          if (_cursor.isNull(_cursorIndexOfSodiumServing)) {
            _tmpSodiumServing = null;
          } else {
            _tmpSodiumServing = _cursor.getFloat(_cursorIndexOfSodiumServing);
          }
          final Float _tmpProteinsValue;
          if (_cursor.isNull(_cursorIndexOfProteinsValue)) {
            _tmpProteinsValue = null;
          } else {
            _tmpProteinsValue = _cursor.getFloat(_cursorIndexOfProteinsValue);
          }
          final String _tmpEnergyKcalUnit;
          if (_cursor.isNull(_cursorIndexOfEnergyKcalUnit)) {
            _tmpEnergyKcalUnit = null;
          } else {
            _tmpEnergyKcalUnit = _cursor.getString(_cursorIndexOfEnergyKcalUnit);
          }
          // sugars is read as a String to match how the adapters bind it. sugarsValue, further
          // down, is a Float.
          final String _tmpSugars;
          if (_cursor.isNull(_cursorIndexOfSugars)) {
            _tmpSugars = null;
          } else {
            _tmpSugars = _cursor.getString(_cursorIndexOfSugars);
          }
          final String _tmpFatUnit;
          if (_cursor.isNull(_cursorIndexOfFatUnit)) {
            _tmpFatUnit = null;
          } else {
            _tmpFatUnit = _cursor.getString(_cursorIndexOfFatUnit);
          }
          final Float _tmpEnergyKcal;
          if (_cursor.isNull(_cursorIndexOfEnergyKcal)) {
            _tmpEnergyKcal = null;
          } else {
            _tmpEnergyKcal = _cursor.getFloat(_cursorIndexOfEnergyKcal);
          }
          final Float _tmpProteins;
          if (_cursor.isNull(_cursorIndexOfProteins)) {
            _tmpProteins = null;
          } else {
            _tmpProteins = _cursor.getFloat(_cursorIndexOfProteins);
          }
          final Float _tmpFiberValue;
          if (_cursor.isNull(_cursorIndexOfFiberValue)) {
            _tmpFiberValue = null;
          } else {
            _tmpFiberValue = _cursor.getFloat(_cursorIndexOfFiberValue);
          }
          final Float _tmpEnergyKcalValue;
          if (_cursor.isNull(_cursorIndexOfEnergyKcalValue)) {
            _tmpEnergyKcalValue = null;
          } else {
            _tmpEnergyKcalValue = _cursor.getFloat(_cursorIndexOfEnergyKcalValue);
          }
          final Float _tmpCarbonFootprintFromKnownIngredients100g;
          if (_cursor.isNull(_cursorIndexOfCarbonFootprintFromKnownIngredients100g)) {
            _tmpCarbonFootprintFromKnownIngredients100g = null;
          } else {
            _tmpCarbonFootprintFromKnownIngredients100g = _cursor.getFloat(_cursorIndexOfCarbonFootprintFromKnownIngredients100g);
          }
          final Float _tmpNovaGroupServing;
          if (_cursor.isNull(_cursorIndexOfNovaGroupServing)) {
            _tmpNovaGroupServing = null;
          } else {
            _tmpNovaGroupServing = _cursor.getFloat(_cursorIndexOfNovaGroupServing);
          }
          final Float _tmpEnergyValue;
          if (_cursor.isNull(_cursorIndexOfEnergyValue)) {
            _tmpEnergyValue = null;
          } else {
            _tmpEnergyValue = _cursor.getFloat(_cursorIndexOfEnergyValue);
          }
          final Float _tmpSodiumValue;
          if (_cursor.isNull(_cursorIndexOfSodiumValue)) {
            _tmpSodiumValue = null;
          } else {
            _tmpSodiumValue = _cursor.getFloat(_cursorIndexOfSodiumValue);
          }
          final String _tmpCarbohydratesUnit;
          if (_cursor.isNull(_cursorIndexOfCarbohydratesUnit)) {
            _tmpCarbohydratesUnit = null;
          } else {
            _tmpCarbohydratesUnit = _cursor.getString(_cursorIndexOfCarbohydratesUnit);
          }
          final Float _tmpFat;
          if (_cursor.isNull(_cursorIndexOfFat)) {
            _tmpFat = null;
          } else {
            _tmpFat = _cursor.getFloat(_cursorIndexOfFat);
          }
          // farServing is looked up under the same spelling it was written with; the name in
          // getColumnIndexOrThrow and in createQuery have to agree.
          final Float _tmpFarServing;
          if (_cursor.isNull(_cursorIndexOfFarServing)) {
            _tmpFarServing = null;
          } else {
            _tmpFarServing = _cursor.getFloat(_cursorIndexOfFarServing);
          }
          final String _tmpProteinsUnit;
          if (_cursor.isNull(_cursorIndexOfProteinsUnit)) {
            _tmpProteinsUnit = null;
          } else {
            _tmpProteinsUnit = _cursor.getString(_cursorIndexOfProteinsUnit);
          }
          final Float _tmpCarbonFootprintFromKnownIngredientsServing;
          if (_cursor.isNull(_cursorIndexOfCarbonFootprintFromKnownIngredientsServing)) {
            _tmpCarbonFootprintFromKnownIngredientsServing = null;
          } else {
            _tmpCarbonFootprintFromKnownIngredientsServing = _cursor.getFloat(_cursorIndexOfCarbonFootprintFromKnownIngredientsServing);
          }
          final Float _tmpCarbohydrates;
          if (_cursor.isNull(_cursorIndexOfCarbohydrates)) {
            _tmpCarbohydrates = null;
          } else {
            _tmpCarbohydrates = _cursor.getFloat(_cursorIndexOfCarbohydrates);
          }
          final Float _tmpSugarsValue;
          if (_cursor.isNull(_cursorIndexOfSugarsValue)) {
            _tmpSugarsValue = null;
          } else {
            _tmpSugarsValue = _cursor.getFloat(_cursorIndexOfSugarsValue);
          }
          final Float _tmpSaltServing;
          if (_cursor.isNull(_cursorIndexOfSaltServing)) {
            _tmpSaltServing = null;
          } else {
            _tmpSaltServing = _cursor.getFloat(_cursorIndexOfSaltServing);
          }
          final Float _tmpSalt;
          if (_cursor.isNull(_cursorIndexOfSalt)) {
            _tmpSalt = null;
          } else {
            _tmpSalt = _cursor.getFloat(_cursorIndexOfSalt);
          }
          final Float _tmpNovaGroup100g;
          if (_cursor.isNull(_cursorIndexOfNovaGroup100g)) {
            _tmpNovaGroup100g = null;
          } else {
            _tmpNovaGroup100g = _cursor.getFloat(_cursorIndexOfNovaGroup100g);
          }
          final Float _tmpEnergyKcalServing;
          if (_cursor.isNull(_cursorIndexOfEnergyKcalServing)) {
            _tmpEnergyKcalServing = null;
          } else {
            _tmpEnergyKcalServing = _cursor.getFloat(_cursorIndexOfEnergyKcalServing);
          }
          final Float _tmpFiberServing;
          if (_cursor.isNull(_cursorIndexOfFiberServing)) {
            _tmpFiberServing = null;
          } else {
            _tmpFiberServing = _cursor.getFloat(_cursorIndexOfFiberServing);
          }
          final Float _tmpCarbonFootprintFromKnownIngredientsProduct;
          if (_cursor.isNull(_cursorIndexOfCarbonFootprintFromKnownIngredientsProduct)) {
            _tmpCarbonFootprintFromKnownIngredientsProduct = null;
          } else {
            _tmpCarbonFootprintFromKnownIngredientsProduct = _cursor.getFloat(_cursorIndexOfCarbonFootprintFromKnownIngredientsProduct);
          }
          final Float _tmpEnergy;
          if (_cursor.isNull(_cursorIndexOfEnergy)) {
            _tmpEnergy = null;
          } else {
            _tmpEnergy = _cursor.getFloat(_cursorIndexOfEnergy);
          }
          final Float _tmpSaturatedFat;
          if (_cursor.isNull(_cursorIndexOfSaturatedFat)) {
            _tmpSaturatedFat = null;
          } else {
            _tmpSaturatedFat = _cursor.getFloat(_cursorIndexOfSaturatedFat);
          }
          final Float _tmpSodium;
          if (_cursor.isNull(_cursorIndexOfSodium)) {
            _tmpSodium = null;
          } else {
            _tmpSodium = _cursor.getFloat(_cursorIndexOfSodium);
          }
          final String _tmpSaturatedFatUnit;
          if (_cursor.isNull(_cursorIndexOfSaturatedFatUnit)) {
            _tmpSaturatedFatUnit = null;
          } else {
            _tmpSaturatedFatUnit = _cursor.getString(_cursorIndexOfSaturatedFatUnit);
          }
          final Float _tmpCarbohydratesValue;
          if (_cursor.isNull(_cursorIndexOfCarbohydratesValue)) {
            _tmpCarbohydratesValue = null;
          } else {
            _tmpCarbohydratesValue = _cursor.getFloat(_cursorIndexOfCarbohydratesValue);
          }
          final Float _tmpSaltValue;
          if (_cursor.isNull(_cursorIndexOfSaltValue)) {
            _tmpSaltValue = null;
          } else {
            _tmpSaltValue = _cursor.getFloat(_cursorIndexOfSaltValue);
          }
          final Float _tmpProteinsServing;
          if (_cursor.isNull(_cursorIndexOfProteinsServing)) {
            _tmpProteinsServing = null;
          } else {
            _tmpProteinsServing = _cursor.getFloat(_cursorIndexOfProteinsServing);
          }
          final Float _tmpSaturatedFatValue;
          if (_cursor.isNull(_cursorIndexOfSaturatedFatValue)) {
            _tmpSaturatedFatValue = null;
          } else {
            _tmpSaturatedFatValue = _cursor.getFloat(_cursorIndexOfSaturatedFatValue);
          }
          final String _tmpSugarsUnit;
          if (_cursor.isNull(_cursorIndexOfSugarsUnit)) {
            _tmpSugarsUnit = null;
          } else {
            _tmpSugarsUnit = _cursor.getString(_cursorIndexOfSugarsUnit);
          }
          final Float _tmpFruitsVegetablesNutsEstimateFromIngredients100f;
          if (_cursor.isNull(_cursorIndexOfFruitsVegetablesNutsEstimateFromIngredients100f)) {
            _tmpFruitsVegetablesNutsEstimateFromIngredients100f = null;
          } else {
            _tmpFruitsVegetablesNutsEstimateFromIngredients100f = _cursor.getFloat(_cursorIndexOfFruitsVegetablesNutsEstimateFromIngredients100f);
          }
          final Float _tmpCarbohydratesServing;
          if (_cursor.isNull(_cursorIndexOfCarbohydratesServing)) {
            _tmpCarbohydratesServing = null;
          } else {
            _tmpCarbohydratesServing = _cursor.getFloat(_cursorIndexOfCarbohydratesServing);
          }
          final Float _tmpSugarsServing;
          if (_cursor.isNull(_cursorIndexOfSugarsServing)) {
            _tmpSugarsServing = null;
          } else {
            _tmpSugarsServing = _cursor.getFloat(_cursorIndexOfSugarsServing);
          }
          final String _tmpSaltUnit;
          if (_cursor.isNull(_cursorIndexOfSaltUnit)) {
            _tmpSaltUnit = null;
          } else {
            _tmpSaltUnit = _cursor.getString(_cursorIndexOfSaltUnit);
          }
          final Float _tmpFiber;
          if (_cursor.isNull(_cursorIndexOfFiber)) {
            _tmpFiber = null;
          } else {
            _tmpFiber = _cursor.getFloat(_cursorIndexOfFiber);
          }
          final Float _tmpSaturatedFatServing;
          if (_cursor.isNull(_cursorIndexOfSaturatedFatServing)) {
            _tmpSaturatedFatServing = null;
          } else {
            _tmpSaturatedFatServing = _cursor.getFloat(_cursorIndexOfSaturatedFatServing);
          }
          final String _tmpFiberUnit;
          if (_cursor.isNull(_cursorIndexOfFiberUnit)) {
            _tmpFiberUnit = null;
          } else {
            _tmpFiberUnit = _cursor.getString(_cursorIndexOfFiberUnit);
          }
          // Arguments are passed by position in the same order as the nutriment columns in
          // createQuery. Swapping two Float arguments would still compile and silently mix up
          // values, so this order has to follow the NutrimentsDB constructor exactly.
          _tmpNutriments = new NutrimentsDB(_tmpFatValue,_tmpSodiumUnit,_tmpEnergyServing,_tmpEnergyUnit,_tmpSodiumServing,_tmpProteinsValue,_tmpEnergyKcalUnit,_tmpSugars,_tmpFatUnit,_tmpEnergyKcal,_tmpProteins,_tmpFiberValue,_tmpEnergyKcalValue,_tmpCarbonFootprintFromKnownIngredients100g,_tmpNovaGroupServing,_tmpEnergyValue,_tmpSodiumValue,_tmpCarbohydratesUnit,_tmpFat,_tmpFarServing,_tmpProteinsUnit,_tmpCarbonFootprintFromKnownIngredientsServing,_tmpCarbohydrates,_tmpSugarsValue,_tmpSaltServing,_tmpSalt,_tmpNovaGroup100g,_tmpEnergyKcalServing,_tmpFiberServing,_tmpCarbonFootprintFromKnownIngredientsProduct,_tmpEnergy,_tmpSaturatedFat,_tmpSodium,_tmpSaturatedFatUnit,_tmpCarbohydratesValue,_tmpSaltValue,_tmpProteinsServing,_tmpSaturatedFatValue,_tmpSugarsUnit,_tmpFruitsVegetablesNutsEstimateFromIngredients100f,_tmpCarbohydratesServing,_tmpSugarsServing,_tmpSaltUnit,_tmpFiber,_tmpSaturatedFatServing,_tmpFiberUnit);
        }
        // The cursor does not care about the order of these reads, since each one names its column
        // index; only the order of the constructor arguments below has to be right.
        final String _tmpBrands;
        if (_cursor.isNull(_cursorIndexOfBrands)) {
          _tmpBrands = null;
        } else {
          _tmpBrands = _cursor.getString(_cursorIndexOfBrands);
        }
        final String _tmpIngredientsText;
        if (_cursor.isNull(_cursorIndexOfIngredientsText)) {
          _tmpIngredientsText = null;
        } else {
          _tmpIngredientsText = _cursor.getString(_cursorIndexOfIngredientsText);
        }
        final String _tmpImageFrontUrl;
        if (_cursor.isNull(_cursorIndexOfImageFrontUrl)) {
          _tmpImageFrontUrl = null;
        } else {
          _tmpImageFrontUrl = _cursor.getString(_cursorIndexOfImageFrontUrl);
        }
        final String _tmpStores;
        if (_cursor.isNull(_cursorIndexOfStores)) {
          _tmpStores = null;
        } else {
          _tmpStores = _cursor.getString(_cursorIndexOfStores);
        }
        final String _tmpEcoScoreGrade;
        if (_cursor.isNull(_cursorIndexOfEcoScoreGrade)) {
          _tmpEcoScoreGrade = null;
        } else {
          _tmpEcoScoreGrade = _cursor.getString(_cursorIndexOfEcoScoreGrade);
        }
        // Integer columns use getInt, the counterpart of bindLong on write. The writers only ever
        // store values taken from an Integer, so they fit back into an int.
        final Integer _tmpEcoScoreScore;
        if (_cursor.isNull(_cursorIndexOfEcoScoreScore)) {
          _tmpEcoScoreScore = null;
        } else {
          _tmpEcoScoreScore = _cursor.getInt(_cursorIndexOfEcoScoreScore);
        }
        final Integer _tmpNovaGroups;
        if (_cursor.isNull(_cursorIndexOfNovaGroups)) {
          _tmpNovaGroups = null;
        } else {
          _tmpNovaGroups = _cursor.getInt(_cursorIndexOfNovaGroups);
        }
        final String _tmpNutritionScoreGrade;
        if (_cursor.isNull(_cursorIndexOfNutritionScoreGrade)) {
          _tmpNutritionScoreGrade = null;
        } else {
          _tmpNutritionScoreGrade = _cursor.getString(_cursorIndexOfNutritionScoreGrade);
        }
        final Integer _tmpNutritionScoreScore;
        if (_cursor.isNull(_cursorIndexOfNutritionScoreScore)) {
          _tmpNutritionScoreScore = null;
        } else {
          _tmpNutritionScoreScore = _cursor.getInt(_cursorIndexOfNutritionScoreScore);
        }
        // The palm oil figure comes back as a Float, null when the column is NULL, and exactly as
        // written otherwise.
        final Float _tmpIngredientsFromOrThatMayBeFromPalmOilN;
        if (_cursor.isNull(_cursorIndexOfIngredientsFromOrThatMayBeFromPalmOilN)) {
          _tmpIngredientsFromOrThatMayBeFromPalmOilN = null;
        } else {
          _tmpIngredientsFromOrThatMayBeFromPalmOilN = _cursor.getFloat(_cursorIndexOfIngredientsFromOrThatMayBeFromPalmOilN);
        }
        final Float _tmpProductQuantity;
        if (_cursor.isNull(_cursorIndexOfProductQuantity)) {
          _tmpProductQuantity = null;
        } else {
          _tmpProductQuantity = _cursor.getFloat(_cursorIndexOfProductQuantity);
        }
        final String _tmpImageIngredientsUrl;
        if (_cursor.isNull(_cursorIndexOfImageIngredientsUrl)) {
          _tmpImageIngredientsUrl = null;
        } else {
          _tmpImageIngredientsUrl = _cursor.getString(_cursorIndexOfImageIngredientsUrl);
        }
        final String _tmpNutritionScoreBeverage;
        if (_cursor.isNull(_cursorIndexOfNutritionScoreBeverage)) {
          _tmpNutritionScoreBeverage = null;
        } else {
          _tmpNutritionScoreBeverage = _cursor.getString(_cursorIndexOfNutritionScoreBeverage);
        }
        final String _tmpCategories;
        if (_cursor.isNull(_cursorIndexOfCategories)) {
          _tmpCategories = null;
        } else {
          _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
        }
        final String _tmpLang;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _tmpLang = null;
        } else {
          _tmpLang = _cursor.getString(_cursorIndexOfLang);
        }
        final String _tmpImageNutritionUrl;
        if (_cursor.isNull(_cursorIndexOfImageNutritionUrl)) {
          _tmpImageNutritionUrl = null;
        } else {
          _tmpImageNutritionUrl = _cursor.getString(_cursorIndexOfImageNutritionUrl);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
        }
        final String _tmpLabels;
        if (_cursor.isNull(_cursorIndexOfLabels)) {
          _tmpLabels = null;
        } else {
          _tmpLabels = _cursor.getString(_cursorIndexOfLabels);
        }
        // The constructor takes nutriments fourth, after imageUrl, and no list fields: those are
        // not stored and come back null.
        _item = new ProductDB(_tmpProductId,_tmpName,_tmpImageUrl,_tmpNutriments,_tmpBrands,_tmpIngredientsText,_tmpImageFrontUrl,_tmpStores,_tmpEcoScoreGrade,_tmpEcoScoreScore,_tmpNovaGroups,_tmpNutritionScoreGrade,_tmpNutritionScoreScore,_tmpIngredientsFromOrThatMayBeFromPalmOilN,_tmpProductQuantity,_tmpImageIngredientsUrl,_tmpNutritionScoreBeverage,_tmpCategories,_tmpLang,_tmpImageNutritionUrl,_tmpUrl,_tmpQuantity,_tmpLabels);
        // Each product is appended in cursor order, so the list keeps the order SQLite returned.
        _result.add(_item);
      }
      // The list is returned from inside the try, but the finally block runs first, so the caller
      // never receives an open cursor.
      return _result;
    } finally {
      // Closing here frees the cursor's resources, even when a read above threw partway through
      // the rows.
      _cursor.close();
      // release returns the query object to Room's pool, where another query may pick it up, so
      // _statement is not touched after this line.
      _statement.release();
    }
  }

  // Returns the stored products whose ids are in productIds. Each id is a bound parameter, one "?"
  // per id. Ids with no row are missing from the result, and an empty list gives "IN ()", which
  // matches nothing.
  @Override
  @NonNull
  public List<ProductDB> find(@NonNull final List<String> productIds) {
    // The SQL is built at call time because the number of placeholders depends on how many ids are
    // passed.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM productdb WHERE productId IN (");
    final int _inputSize = productIds.size();
    // appendPlaceholders writes one ? per id, separated by commas. For three ids the query ends in
    // IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per id and none besides, so the acquired query has exactly as many slots
    // as there are placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order at indices 1, 2, 3 and so on. A null id is bound as NULL, and
    // since NULL never compares equal in SQL, that slot matches no row.
    for (String _item : productIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        // A repeated id, such as ["a","a"], is bound twice, but IN still matches the stored row
        // once. The result holds one product per matching row, not one per id passed.
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The guard runs after binding and before the query, so misuse from a coroutine transaction
    // throws before the database is touched.
    __db.assertNotSuspendingTransaction();
    // The result follows SQLite's order, not the order of productIds, since there is no ORDER BY.
    // Callers that need the list in request order have to rearrange it themselves.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found once by name and reused for every row, as in findAll.
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
      final int _cursorIndexOfIngredientsText = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientsText");
      final int _cursorIndexOfImageFrontUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFrontUrl");
      final int _cursorIndexOfStores = CursorUtil.getColumnIndexOrThrow(_cursor, "stores");
      final int _cursorIndexOfEcoScoreGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "ecoScoreGrade");
      final int _cursorIndexOfEcoScoreScore = CursorUtil.getColumnIndexOrThrow(_cursor, "ecoScoreScore");
      final int _cursorIndexOfNovaGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "novaGroups");
      final int _cursorIndexOfNutritionScoreGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "nutritionScoreGrade");
      final int _cursorIndexOfNutritionScoreScore = CursorUtil.getColumnIndexOrThrow(_cursor, "nutritionScoreScore");
      final int _cursorIndexOfIngredientsFromOrThatMayBeFromPalmOilN = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientsFromOrThatMayBeFromPalmOilN");
      final int _cursorIndexOfProductQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "productQuantity");
      final int _cursorIndexOfImageIngredientsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageIngredientsUrl");
      final int _cursorIndexOfNutritionScoreBeverage = CursorUtil.getColumnIndexOrThrow(_cursor, "nutritionScoreBeverage");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfImageNutritionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageNutritionUrl");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
      final int _cursorIndexOfFatValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fatValue");
      final int _cursorIndexOfSodiumUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "sodiumUnit");
      final int _cursorIndexOfEnergyServing = CursorUtil.getColumnIndexOrThrow(_cursor, "energyServing");
      final int _cursorIndexOfEnergyUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "energyUnit");
      final int _cursorIndexOfSodiumServing = CursorUtil.getColumnIndexOrThrow(_cursor, "sodiumServing");
      final int _cursorIndexOfProteinsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinsValue");
      final int _cursorIndexOfEnergyKcalUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "energyKcalUnit");
      final int _cursorIndexOfSugars = CursorUtil.getColumnIndexOrThrow(_cursor, "sugars");
      final int _cursorIndexOfFatUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "fatUnit");
      final int _cursorIndexOfEnergyKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "energyKcal");
      final int _cursorIndexOfProteins = CursorUtil.getColumnIndexOrThrow(_cursor, "proteins");
      final int _cursorIndexOfFiberValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fiberValue");
      final int _cursorIndexOfEnergyKcalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "energyKcalValue");
      final int _cursorIndexOfCarbonFootprintFromKnownIngredients100g = CursorUtil.getColumnIndexOrThrow(_cursor, "carbonFootprintFromKnownIngredients100g");
      final int _cursorIndexOfNovaGroupServing = CursorUtil.getColumnIndexOrThrow(_cursor, "novaGroupServing");
      final int _cursorIndexOfEnergyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "energyValue");
      final int _cursorIndexOfSodiumValue = CursorUtil.getColumnIndexOrThrow(_cursor, "sodiumValue");
      final int _cursorIndexOfCarbohydratesUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "carbohydratesUnit");
      final int _cursorIndexOfFat = CursorUtil.getColumnIndexOrThrow(_cursor, "fat");
      final int _cursorIndexOfFarServing = CursorUtil.getColumnIndexOrThrow(_cursor, "farServing");
      final int _cursorIndexOfProteinsUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinsUnit");
      final int _cursorIndexOfCarbonFootprintFromKnownIngredientsServing = CursorUtil.getColumnIndexOrThrow(_cursor, "carbonFootprintFromKnownIngredientsServing");
      final int _cursorIndexOfCarbohydrates = CursorUtil.getColumnIndexOrThrow(_cursor, "carbohydrates");
      final int _cursorIndexOfSugarsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "sugarsValue");
      final int _cursorIndexOfSaltServing = CursorUtil.getColumnIndexOrThrow(_cursor, "saltServing");
      final int _cursorIndexOfSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "salt");
      final int _cursorIndexOfNovaGroup100g = CursorUtil.getColumnIndexOrThrow(_cursor, "novaGroup100g");
      final int _cursorIndexOfEnergyKcalServing = CursorUtil.getColumnIndexOrThrow(_cursor, "energyKcalServing");
      final int _cursorIndexOfFiberServing = CursorUtil.getColumnIndexOrThrow(_cursor, "fiberServing");
      final int _cursorIndexOfCarbonFootprintFromKnownIngredientsProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "carbonFootprintFromKnownIngredientsProduct");
      final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
      final int _cursorIndexOfSaturatedFat = CursorUtil.getColumnIndexOrThrow(_cursor, "saturatedFat");
      final int _cursorIndexOfSodium = CursorUtil.getColumnIndexOrThrow(_cursor, "sodium");
      final int _cursorIndexOfSaturatedFatUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "saturatedFatUnit");
      final int _cursorIndexOfCarbohydratesValue = CursorUtil.getColumnIndexOrThrow(_cursor, "carbohydratesValue");
      final int _cursorIndexOfSaltValue = CursorUtil.getColumnIndexOrThrow(_cursor, "saltValue");
      final int _cursorIndexOfProteinsServing = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinsServing");
      final int _cursorIndexOfSaturatedFatValue = CursorUtil.getColumnIndexOrThrow(_cursor, "saturatedFatValue");
      final int _cursorIndexOfSugarsUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "sugarsUnit");
      final int _cursorIndexOfFruitsVegetablesNutsEstimateFromIngredients100f = CursorUtil.getColumnIndexOrThrow(_cursor, "fruitsVegetablesNutsEstimateFromIngredients100f");
      final int _cursorIndexOfCarbohydratesServing = CursorUtil.getColumnIndexOrThrow(_cursor, "carbohydratesServing");
      final int _cursorIndexOfSugarsServing = CursorUtil.getColumnIndexOrThrow(_cursor, "sugarsServing");
      final int _cursorIndexOfSaltUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "saltUnit");
      final int _cursorIndexOfFiber = CursorUtil.getColumnIndexOrThrow(_cursor, "fiber");
      final int _cursorIndexOfSaturatedFatServing = CursorUtil.getColumnIndexOrThrow(_cursor, "saturatedFatServing");
      final int _cursorIndexOfFiberUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "fiberUnit");
      // Sized from the row count, which is at most the number of distinct ids that exist in the
      // table.
      final List<ProductDB> _result = new ArrayList<ProductDB>(_cursor.getCount());
      // Each row is turned into one ProductDB; the loop body is the same mapping as in findAll.
      while (_cursor.moveToNext()) {
        final ProductDB _item_1;
        final String _tmpProductId;
        // productId is read without an isNull check, like name and imageUrl below, since the
        // writers never store these three as NULL.
        _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        final NutrimentsDB _tmpNutriments;
        // The embedded nutriments are null only when every one of the 46 nutriment columns is NULL.
        if (_cursor.isNull(_cursorIndexOfFatValue) && _cursor.isNull(_cursorIndexOfSodiumUnit) && _cursor.isNull(_cursorIndexOfEnergyServing) && _cursor.isNull(_cursorIndexOfEnergyUnit) && _cursor.isNull(_cursorIndexOfSodiumServing) && _cursor.isNull(_cursorIndexOfProteinsValue) && _cursor.isNull(_cursorIndexOfEnergyKcalUnit) && _cursor.isNull(_cursorIndexOfSugars) && _cursor.isNull(_cursorIndexOfFatUnit) && _cursor.isNull(_cursorIndexOfEnergyKcal) && _cursor.isNull(_cursorIndexOfProteins) && _cursor.isNull(_cursorIndexOfFiberValue) && _cursor.isNull(_cursorIndexOfEnergyKcalValue) && _cursor.isNull(_cursorIndexOfCarbonFootprintFromKnownIngredients100g) && _cursor.isNull(_cursorIndexOfNovaGroupServing) && _cursor.isNull(_cursorIndexOfEnergyValue) && _cursor.isNull(_cursorIndexOfSodiumValue) && _cursor.isNull(_cursorIndexOfCarbohydratesUnit) && _cursor.isNull(_cursorIndexOfFat) && _cursor.isNull(_cursorIndexOfFarServing) && _cursor.isNull(_cursorIndexOfProteinsUnit) && _cursor.isNull(_cursorIndexOfCarbonFootprintFromKnownIngredientsServing) && _cursor.isNull(_cursorIndexOfCarbohydrates) && _cursor.isNull(_cursorIndexOfSugarsValue) && _cursor.isNull(_cursorIndexOfSaltServing) && _cursor.isNull(_cursorIndexOfSalt) && _cursor.isNull(_cursorIndexOfNovaGroup100g) && _cursor.isNull(_cursorIndexOfEnergyKcalServing) && _cursor.isNull(_cursorIndexOfFiberServing) && _cursor.isNull(_cursorIndexOfCarbonFootprintFromKnownIngredientsProduct) && _cursor.isNull(_cursorIndexOfEnergy) && _cursor.isNull(_cursorIndexOfSaturatedFat) && _cursor.isNull(_cursorIndexOfSodium) && _cursor.isNull(_cursorIndexOfSaturatedFatUnit) && _cursor.isNull(_cursorIndexOfCarbohydratesValue) && _cursor.isNull(_cursorIndexOfSaltValue) && _cursor.isNull(_cursorIndexOfProteinsServing) && _cursor.isNull(_cursorIndexOfSaturatedFatValue) && _cursor.isNull(_cursorIndexOfSugarsUnit) && _cursor.isNull(_cursorIndexOfFruitsVegetablesNutsEstimateFromIngredients100f) && _cursor.isNull(_cursorIndexOfCarbohydratesServing) && _cursor.isNull(_cursorIndexOfSugarsServing) && _cursor.isNull(_cursorIndexOfSaltUnit) && _cursor.isNull(_cursorIndexOfFiber) && _cursor.isNull(_cursorIndexOfSaturatedFatServing) && _cursor.isNull(_cursorIndexOfFiberUnit)) {
          // Only an all-NULL set of nutriment columns gives a null NutrimentsDB; any one stored
          // value leads to the else branch.
          _tmpNutriments = null;
        } else {
          // Each nutriment field is read on its own with an isNull check first, so a field missing
          // in the row stays null in the rebuilt object.
          final Float _tmpFatValue;
          if (_cursor.isNull(_cursorIndexOfFatValue)) {
            _tmpFatValue = null;
          } else {
            // getFloat returns exactly the float the adapter widened on write, so values compare
            // equal after a round trip.
            _tmpFatValue = _cursor.getFloat(_cursorIndexOfFatValue);
          }
          final String _tmpSodiumUnit;
          if (_cursor.isNull(_cursorIndexOfSodiumUnit)) {
            _tmpSodiumUnit = null;
          } else {
            _tmpSodiumUnit = _cursor.getString(_cursorIndexOfSodiumUnit);
          }
          final Float _tmpEnergyServing;
          if (_cursor.isNull(_cursorIndexOfEnergyServing)) {
            _tmpEnergyServing = null;
          } else {
            _tmpEnergyServing = _cursor.getFloat(_cursorIndexOfEnergyServing);
          }
          final String _tmpEnergyUnit;
          if (_cursor.isNull(_cursorIndexOfEnergyUnit)) {
            _tmpEnergyUnit = null;
          } else {
            _tmpEnergyUnit = _cursor.getString(_cursorIndexOfEnergyUnit);
          }
          final Float _tmpSodiumServing;
          if (_cursor.isNull(_cursorIndexOfSodiumServing)) {
            _tmpSodiumServing = null;
          } else {
            _tmpSodiumServing = _cursor.getFloat(_cursorIndexOfSodiumServing);
          }
          final Float _tmpProteinsValue;
          if (_cursor.isNull(_cursorIndexOfProteinsValue)) {
            _tmpProteinsValue = null;
          } else {
            _tmpProteinsValue = _cursor.getFloat(_cursorIndexOfProteinsValue);
          }
          final String _tmpEnergyKcalUnit;
          if (_cursor.isNull(_cursorIndexOfEnergyKcalUnit)) {
            _tmpEnergyKcalUnit = null;
          } else {
            _tmpEnergyKcalUnit = _cursor.getString(_cursorIndexOfEnergyKcalUnit);
          }
          // sugars comes back as text, as in the other readers.
          final String _tmpSugars;
          if (_cursor.isNull(_cursorIndexOfSugars)) {
            _tmpSugars = null;
          } else {
            _tmpSugars = _cursor.getString(_cursorIndexOfSugars);
          }
          final String _tmpFatUnit;
          if (_cursor.isNull(_cursorIndexOfFatUnit)) {
            _tmpFatUnit = null;
          } else {
            _tmpFatUnit = _cursor.getString(_cursorIndexOfFatUnit);
          }
          final Float _tmpEnergyKcal;
          if (_cursor.isNull(_cursorIndexOfEnergyKcal)) {
            _tmpEnergyKcal = null;
          } else {
            _tmpEnergyKcal = _cursor.getFloat(_cursorIndexOfEnergyKcal);
          }
          final Float _tmpProteins;
          if (_cursor.isNull(_cursorIndexOfProteins)) {
            _tmpProteins = null;
          } else {
            _tmpProteins = _cursor.getFloat(_cursorIndexOfProteins);
          }
          final Float _tmpFiberValue;
          if (_cursor.isNull(_cursorIndexOfFiberValue)) {
            _tmpFiberValue = null;
          } else {
            _tmpFiberValue = _cursor.getFloat(_cursorIndexOfFiberValue);
          }
          final Float _tmpEnergyKcalValue;
          if (_cursor.isNull(_cursorIndexOfEnergyKcalValue)) {
            _tmpEnergyKcalValue = null;
          } else {
            _tmpEnergyKcalValue = _cursor.getFloat(_cursorIndexOfEnergyKcalValue);
          }
          final Float _tmpCarbonFootprintFromKnownIngredients100g;
          if (_cursor.isNull(_cursorIndexOfCarbonFootprintFromKnownIngredients100g)) {
            _tmpCarbonFootprintFromKnownIngredients100g = null;
          } else {
            _tmpCarbonFootprintFromKnownIngredients100g = _cursor.getFloat(_cursorIndexOfCarbonFootprintFromKnownIngredients100g);
          }
          final Float _tmpNovaGroupServing;
          if (_cursor.isNull(_cursorIndexOfNovaGroupServing)) {
            _tmpNovaGroupServing = null;
          } else {
            _tmpNovaGroupServing = _cursor.getFloat(_cursorIndexOfNovaGroupServing);
          }
          final Float _tmpEnergyValue;
          if (_cursor.isNull(_cursorIndexOfEnergyValue)) {
            _tmpEnergyValue = null;
          } else {
            _tmpEnergyValue = _cursor.getFloat(_cursorIndexOfEnergyValue);
          }
          final Float _tmpSodiumValue;
          if (_cursor.isNull(_cursorIndexOfSodiumValue)) {
            _tmpSodiumValue = null;
          } else {
            _tmpSodiumValue = _cursor.getFloat(_cursorIndexOfSodiumValue);
          }
          final String _tmpCarbohydratesUnit;
          if (_cursor.isNull(_cursorIndexOfCarbohydratesUnit)) {
            _tmpCarbohydratesUnit = null;
          } else {
            _tmpCarbohydratesUnit = _cursor.getString(_cursorIndexOfCarbohydratesUnit);
          }
          final Float _tmpFat;
          if (_cursor.isNull(_cursorIndexOfFat)) {
            _tmpFat = null;
          } else {
            _tmpFat = _cursor.getFloat(_cursorIndexOfFat);
          }
          final Float _tmpFarServing;
          if (_cursor.isNull(_cursorIndexOfFarServing)) {
            _tmpFarServing = null;
          } else {
            _tmpFarServing = _cursor.getFloat(_cursorIndexOfFarServing);
          }
          final String _tmpProteinsUnit;
          if (_cursor.isNull(_cursorIndexOfProteinsUnit)) {
            _tmpProteinsUnit = null;
          } else {
            _tmpProteinsUnit = _cursor.getString(_cursorIndexOfProteinsUnit);
          }
          final Float _tmpCarbonFootprintFromKnownIngredientsServing;
          if (_cursor.isNull(_cursorIndexOfCarbonFootprintFromKnownIngredientsServing)) {
            _tmpCarbonFootprintFromKnownIngredientsServing = null;
          } else {
            _tmpCarbonFootprintFromKnownIngredientsServing = _cursor.getFloat(_cursorIndexOfCarbonFootprintFromKnownIngredientsServing);
          }
          final Float _tmpCarbohydrates;
          if (_cursor.isNull(_cursorIndexOfCarbohydrates)) {
            _tmpCarbohydrates = null;
          } else {
            _tmpCarbohydrates = _cursor.getFloat(_cursorIndexOfCarbohydrates);
          }
          final Float _tmpSugarsValue;
          if (_cursor.isNull(_cursorIndexOfSugarsValue)) {
            _tmpSugarsValue = null;
          } else {
            _tmpSugarsValue = _cursor.getFloat(_cursorIndexOfSugarsValue);
          }
          final Float _tmpSaltServing;
          if (_cursor.isNull(_cursorIndexOfSaltServing)) {
            _tmpSaltServing = null;
          } else {
            _tmpSaltServing = _cursor.getFloat(_cursorIndexOfSaltServing);
          }
          final Float _tmpSalt;
          if (_cursor.isNull(_cursorIndexOfSalt)) {
            _tmpSalt = null;
          } else {
            _tmpSalt = _cursor.getFloat(_cursorIndexOfSalt);
          }
          final Float _tmpNovaGroup100g;
          if (_cursor.isNull(_cursorIndexOfNovaGroup100g)) {
            _tmpNovaGroup100g = null;
          } else {
            _tmpNovaGroup100g = _cursor.getFloat(_cursorIndexOfNovaGroup100g);
          }
          final Float _tmpEnergyKcalServing;
          if (_cursor.isNull(_cursorIndexOfEnergyKcalServing)) {
            _tmpEnergyKcalServing = null;
          } else {
            _tmpEnergyKcalServing = _cursor.getFloat(_cursorIndexOfEnergyKcalServing);
          }
          final Float _tmpFiberServing;
          if (_cursor.isNull(_cursorIndexOfFiberServing)) {
            _tmpFiberServing = null;
          } else {
            _tmpFiberServing = _cursor.getFloat(_cursorIndexOfFiberServing);
          }
          final Float _tmpCarbonFootprintFromKnownIngredientsProduct;
          if (_cursor.isNull(_cursorIndexOfCarbonFootprintFromKnownIngredientsProduct)) {
            _tmpCarbonFootprintFromKnownIngredientsProduct = null;
          } else {
            _tmpCarbonFootprintFromKnownIngredientsProduct = _cursor.getFloat(_cursorIndexOfCarbonFootprintFromKnownIngredientsProduct);
          }
          final Float _tmpEnergy;
          if (_cursor.isNull(_cursorIndexOfEnergy)) {
            _tmpEnergy = null;
          } else {
            _tmpEnergy = _cursor.getFloat(_cursorIndexOfEnergy);
          }
          final Float _tmpSaturatedFat;
          if (_cursor.isNull(_cursorIndexOfSaturatedFat)) {
            _tmpSaturatedFat = null;
          } else {
            _tmpSaturatedFat = _cursor.getFloat(_cursorIndexOfSaturatedFat);
          }
          final Float _tmpSodium;
          if (_cursor.isNull(_cursorIndexOfSodium)) {
            _tmpSodium = null;
          } else {
            _tmpSodium = _cursor.getFloat(_cursorIndexOfSodium);
          }
          final String _tmpSaturatedFatUnit;
          if (_cursor.isNull(_cursorIndexOfSaturatedFatUnit)) {
            _tmpSaturatedFatUnit = null;
          } else {
            _tmpSaturatedFatUnit = _cursor.getString(_cursorIndexOfSaturatedFatUnit);
          }
          final Float _tmpCarbohydratesValue;
          if (_cursor.isNull(_cursorIndexOfCarbohydratesValue)) {
            _tmpCarbohydratesValue = null;
          } else {
            _tmpCarbohydratesValue = _cursor.getFloat(_cursorIndexOfCarbohydratesValue);
          }
          final Float _tmpSaltValue;
          if (_cursor.isNull(_cursorIndexOfSaltValue)) {
            _tmpSaltValue = null;
          } else {
            _tmpSaltValue = _cursor.getFloat(_cursorIndexOfSaltValue);
          }
          final Float _tmpProteinsServing;
          if (_cursor.isNull(_cursorIndexOfProteinsServing)) {
            _tmpProteinsServing = null;
          } else {
            _tmpProteinsServing = _cursor.getFloat(_cursorIndexOfProteinsServing);
          }
          final Float _tmpSaturatedFatValue;
          if (_cursor.isNull(_cursorIndexOfSaturatedFatValue)) {
            _tmpSaturatedFatValue = null;
          } else {
            _tmpSaturatedFatValue = _cursor.getFloat(_cursorIndexOfSaturatedFatValue);
          }
          final String _tmpSugarsUnit;
          if (_cursor.isNull(_cursorIndexOfSugarsUnit)) {
            _tmpSugarsUnit = null;
          } else {
            _tmpSugarsUnit = _cursor.getString(_cursorIndexOfSugarsUnit);
          }
          final Float _tmpFruitsVegetablesNutsEstimateFromIngredients100f;
          if (_cursor.isNull(_cursorIndexOfFruitsVegetablesNutsEstimateFromIngredients100f)) {
            _tmpFruitsVegetablesNutsEstimateFromIngredients100f = null;
          } else {
            _tmpFruitsVegetablesNutsEstimateFromIngredients100f = _cursor.getFloat(_cursorIndexOfFruitsVegetablesNutsEstimateFromIngredients100f);
          }
          final Float _tmpCarbohydratesServing;
          if (_cursor.isNull(_cursorIndexOfCarbohydratesServing)) {
            _tmpCarbohydratesServing = null;
          } else {
            _tmpCarbohydratesServing = _cursor.getFloat(_cursorIndexOfCarbohydratesServing);
          }
          final Float _tmpSugarsServing;
          if (_cursor.isNull(_cursorIndexOfSugarsServing)) {
            _tmpSugarsServing = null;
          } else {
            _tmpSugarsServing = _cursor.getFloat(_cursorIndexOfSugarsServing);
          }
          final String _tmpSaltUnit;
          if (_cursor.isNull(_cursorIndexOfSaltUnit)) {
            _tmpSaltUnit = null;
          } else {
            _tmpSaltUnit = _cursor.getString(_cursorIndexOfSaltUnit);
          }
          final Float _tmpFiber;
          if (_cursor.isNull(_cursorIndexOfFiber)) {
            _tmpFiber = null;
          } else {
            _tmpFiber = _cursor.getFloat(_cursorIndexOfFiber);
          }
          final Float _tmpSaturatedFatServing;
          if (_cursor.isNull(_cursorIndexOfSaturatedFatServing)) {
            _tmpSaturatedFatServing = null;
          } else {
            _tmpSaturatedFatServing = _cursor.getFloat(_cursorIndexOfSaturatedFatServing);
          }
          final String _tmpFiberUnit;
          if (_cursor.isNull(_cursorIndexOfFiberUnit)) {
            _tmpFiberUnit = null;
          } else {
            _tmpFiberUnit = _cursor.getString(_cursorIndexOfFiberUnit);
          }
          // The positional NutrimentsDB arguments follow the nutriment column order in
          // createQuery, the same order the bind indices 23 to 68 use.
          _tmpNutriments = new NutrimentsDB(_tmpFatValue,_tmpSodiumUnit,_tmpEnergyServing,_tmpEnergyUnit,_tmpSodiumServing,_tmpProteinsValue,_tmpEnergyKcalUnit,_tmpSugars,_tmpFatUnit,_tmpEnergyKcal,_tmpProteins,_tmpFiberValue,_tmpEnergyKcalValue,_tmpCarbonFootprintFromKnownIngredients100g,_tmpNovaGroupServing,_tmpEnergyValue,_tmpSodiumValue,_tmpCarbohydratesUnit,_tmpFat,_tmpFarServing,_tmpProteinsUnit,_tmpCarbonFootprintFromKnownIngredientsServing,_tmpCarbohydrates,_tmpSugarsValue,_tmpSaltServing,_tmpSalt,_tmpNovaGroup100g,_tmpEnergyKcalServing,_tmpFiberServing,_tmpCarbonFootprintFromKnownIngredientsProduct,_tmpEnergy,_tmpSaturatedFat,_tmpSodium,_tmpSaturatedFatUnit,_tmpCarbohydratesValue,_tmpSaltValue,_tmpProteinsServing,_tmpSaturatedFatValue,_tmpSugarsUnit,_tmpFruitsVegetablesNutsEstimateFromIngredients100f,_tmpCarbohydratesServing,_tmpSugarsServing,_tmpSaltUnit,_tmpFiber,_tmpSaturatedFatServing,_tmpFiberUnit);
        }
        // The base product columns are read after the nutriments; each read names its own index,
        // so this order has no effect on the values.
        final String _tmpBrands;
        if (_cursor.isNull(_cursorIndexOfBrands)) {
          _tmpBrands = null;
        } else {
          _tmpBrands = _cursor.getString(_cursorIndexOfBrands);
        }
        final String _tmpIngredientsText;
        if (_cursor.isNull(_cursorIndexOfIngredientsText)) {
          _tmpIngredientsText = null;
        } else {
          _tmpIngredientsText = _cursor.getString(_cursorIndexOfIngredientsText);
        }
        final String _tmpImageFrontUrl;
        if (_cursor.isNull(_cursorIndexOfImageFrontUrl)) {
          _tmpImageFrontUrl = null;
        } else {
          _tmpImageFrontUrl = _cursor.getString(_cursorIndexOfImageFrontUrl);
        }
        final String _tmpStores;
        if (_cursor.isNull(_cursorIndexOfStores)) {
          _tmpStores = null;
        } else {
          _tmpStores = _cursor.getString(_cursorIndexOfStores);
        }
        final String _tmpEcoScoreGrade;
        if (_cursor.isNull(_cursorIndexOfEcoScoreGrade)) {
          _tmpEcoScoreGrade = null;
        } else {
          _tmpEcoScoreGrade = _cursor.getString(_cursorIndexOfEcoScoreGrade);
        }
        // Scores come back through getInt and stay null when the column is NULL, so a product that
        // had no score is not shown a score of 0.
        final Integer _tmpEcoScoreScore;
        if (_cursor.isNull(_cursorIndexOfEcoScoreScore)) {
          _tmpEcoScoreScore = null;
        } else {
          _tmpEcoScoreScore = _cursor.getInt(_cursorIndexOfEcoScoreScore);
        }
        final Integer _tmpNovaGroups;
        if (_cursor.isNull(_cursorIndexOfNovaGroups)) {
          _tmpNovaGroups = null;
        } else {
          _tmpNovaGroups = _cursor.getInt(_cursorIndexOfNovaGroups);
        }
        final String _tmpNutritionScoreGrade;
        if (_cursor.isNull(_cursorIndexOfNutritionScoreGrade)) {
          _tmpNutritionScoreGrade = null;
        } else {
          _tmpNutritionScoreGrade = _cursor.getString(_cursorIndexOfNutritionScoreGrade);
        }
        final Integer _tmpNutritionScoreScore;
        if (_cursor.isNull(_cursorIndexOfNutritionScoreScore)) {
          _tmpNutritionScoreScore = null;
        } else {
          _tmpNutritionScoreScore = _cursor.getInt(_cursorIndexOfNutritionScoreScore);
        }
        final Float _tmpIngredientsFromOrThatMayBeFromPalmOilN;
        if (_cursor.isNull(_cursorIndexOfIngredientsFromOrThatMayBeFromPalmOilN)) {
          _tmpIngredientsFromOrThatMayBeFromPalmOilN = null;
        } else {
          // Float product fields read back exactly as they were written, for the same widening
          // reason as the nutriments.
          _tmpIngredientsFromOrThatMayBeFromPalmOilN = _cursor.getFloat(_cursorIndexOfIngredientsFromOrThatMayBeFromPalmOilN);
        }
        final Float _tmpProductQuantity;
        if (_cursor.isNull(_cursorIndexOfProductQuantity)) {
          _tmpProductQuantity = null;
        } else {
          _tmpProductQuantity = _cursor.getFloat(_cursorIndexOfProductQuantity);
        }
        final String _tmpImageIngredientsUrl;
        if (_cursor.isNull(_cursorIndexOfImageIngredientsUrl)) {
          _tmpImageIngredientsUrl = null;
        } else {
          _tmpImageIngredientsUrl = _cursor.getString(_cursorIndexOfImageIngredientsUrl);
        }
        final String _tmpNutritionScoreBeverage;
        if (_cursor.isNull(_cursorIndexOfNutritionScoreBeverage)) {
          _tmpNutritionScoreBeverage = null;
        } else {
          _tmpNutritionScoreBeverage = _cursor.getString(_cursorIndexOfNutritionScoreBeverage);
        }
        final String _tmpCategories;
        if (_cursor.isNull(_cursorIndexOfCategories)) {
          _tmpCategories = null;
        } else {
          _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
        }
        final String _tmpLang;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _tmpLang = null;
        } else {
          _tmpLang = _cursor.getString(_cursorIndexOfLang);
        }
        final String _tmpImageNutritionUrl;
        if (_cursor.isNull(_cursorIndexOfImageNutritionUrl)) {
          _tmpImageNutritionUrl = null;
        } else {
          _tmpImageNutritionUrl = _cursor.getString(_cursorIndexOfImageNutritionUrl);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
        }
        final String _tmpLabels;
        if (_cursor.isNull(_cursorIndexOfLabels)) {
          _tmpLabels = null;
        } else {
          _tmpLabels = _cursor.getString(_cursorIndexOfLabels);
        }
        // The constructor takes nutriments fourth, after imageUrl, and no list fields: those are
        // not stored and come back null.
        _item_1 = new ProductDB(_tmpProductId,_tmpName,_tmpImageUrl,_tmpNutriments,_tmpBrands,_tmpIngredientsText,_tmpImageFrontUrl,_tmpStores,_tmpEcoScoreGrade,_tmpEcoScoreScore,_tmpNovaGroups,_tmpNutritionScoreGrade,_tmpNutritionScoreScore,_tmpIngredientsFromOrThatMayBeFromPalmOilN,_tmpProductQuantity,_tmpImageIngredientsUrl,_tmpNutritionScoreBeverage,_tmpCategories,_tmpLang,_tmpImageNutritionUrl,_tmpUrl,_tmpQuantity,_tmpLabels);
        // Appended in cursor order; ids that matched no row simply add nothing.
        _result.add(_item_1);
      }
      // Returned from inside the try; the cursor is closed and the statement released before the
      // caller sees the list.
      return _result;
    } finally {
      // Runs whether the mapping succeeded or threw partway through.
      _cursor.close();
      // Hands the query object back to Room's pool once this call is done with it.
      _statement.release();
    }
  }

  // Returns every product paired with its ingredients. A product with no linked ingredients gets
  // an empty list, never null. Products and ingredients are read in one transaction.
  @Override
  @NonNull
  public List<ProductWithIngredients> findAllProductWithIngredients() {
    // Same SELECT as findAll. The ingredients come from a second query over the junction, not from
    // a join here.
    final String _sql = "SELECT * FROM productdb";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checked before the transaction opens, so a call from a coroutine transaction fails without
    // starting one.
    __db.assertNotSuspendingTransaction();
    // Both queries run inside this transaction, so they read the same state of the database and no
    // write lands between the product rows and the ingredient rows.
    __db.beginTransaction();
    try {
      // Here the copy flag is true, unlike in findAll and find. DBUtil may then copy the rows into
      // memory, which suits a method that rewinds this cursor and reads every row twice.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      // Nested try: the inner finally closes the cursor and releases the statement, and the outer
      // one ends the transaction, so both happen in that order even on failure.
      try {
        // Column positions are resolved once and serve both passes over the rows.
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
        final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
        final int _cursorIndexOfIngredientsText = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientsText");
        final int _cursorIndexOfImageFrontUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFrontUrl");
        final int _cursorIndexOfStores = CursorUtil.getColumnIndexOrThrow(_cursor, "stores");
        final int _cursorIndexOfEcoScoreGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "ecoScoreGrade");
        final int _cursorIndexOfEcoScoreScore = CursorUtil.getColumnIndexOrThrow(_cursor, "ecoScoreScore");
        final int _cursorIndexOfNovaGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "novaGroups");
        final int _cursorIndexOfNutritionScoreGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "nutritionScoreGrade");
        final int _cursorIndexOfNutritionScoreScore = CursorUtil.getColumnIndexOrThrow(_cursor, "nutritionScoreScore");
        final int _cursorIndexOfIngredientsFromOrThatMayBeFromPalmOilN = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientsFromOrThatMayBeFromPalmOilN");
        final int _cursorIndexOfProductQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "productQuantity");
        final int _cursorIndexOfImageIngredientsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageIngredientsUrl");
        final int _cursorIndexOfNutritionScoreBeverage = CursorUtil.getColumnIndexOrThrow(_cursor, "nutritionScoreBeverage");
        final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
        final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
        final int _cursorIndexOfImageNutritionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageNutritionUrl");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
        final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
        // The nutriment column positions are used only in the second pass; the first pass reads
        // nothing but productId.
        final int _cursorIndexOfFatValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fatValue");
        final int _cursorIndexOfSodiumUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "sodiumUnit");
        final int _cursorIndexOfEnergyServing = CursorUtil.getColumnIndexOrThrow(_cursor, "energyServing");
        final int _cursorIndexOfEnergyUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "energyUnit");
        final int _cursorIndexOfSodiumServing = CursorUtil.getColumnIndexOrThrow(_cursor, "sodiumServing");
        final int _cursorIndexOfProteinsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinsValue");
        final int _cursorIndexOfEnergyKcalUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "energyKcalUnit");
        final int _cursorIndexOfSugars = CursorUtil.getColumnIndexOrThrow(_cursor, "sugars");
        final int _cursorIndexOfFatUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "fatUnit");
        final int _cursorIndexOfEnergyKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "energyKcal");
        final int _cursorIndexOfProteins = CursorUtil.getColumnIndexOrThrow(_cursor, "proteins");
        final int _cursorIndexOfFiberValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fiberValue");
        final int _cursorIndexOfEnergyKcalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "energyKcalValue");
        final int _cursorIndexOfCarbonFootprintFromKnownIngredients100g = CursorUtil.getColumnIndexOrThrow(_cursor, "carbonFootprintFromKnownIngredients100g");
        final int _cursorIndexOfNovaGroupServing = CursorUtil.getColumnIndexOrThrow(_cursor, "novaGroupServing");
        final int _cursorIndexOfEnergyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "energyValue");
        final int _cursorIndexOfSodiumValue = CursorUtil.getColumnIndexOrThrow(_cursor, "sodiumValue");
        final int _cursorIndexOfCarbohydratesUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "carbohydratesUnit");
        final int _cursorIndexOfFat = CursorUtil.getColumnIndexOrThrow(_cursor, "fat");
        final int _cursorIndexOfFarServing = CursorUtil.getColumnIndexOrThrow(_cursor, "farServing");
        final int _cursorIndexOfProteinsUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinsUnit");
        final int _cursorIndexOfCarbonFootprintFromKnownIngredientsServing = CursorUtil.getColumnIndexOrThrow(_cursor, "carbonFootprintFromKnownIngredientsServing");
        final int _cursorIndexOfCarbohydrates = CursorUtil.getColumnIndexOrThrow(_cursor, "carbohydrates");
        final int _cursorIndexOfSugarsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "sugarsValue");
        final int _cursorIndexOfSaltServing = CursorUtil.getColumnIndexOrThrow(_cursor, "saltServing");
        final int _cursorIndexOfSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "salt");
        final int _cursorIndexOfNovaGroup100g = CursorUtil.getColumnIndexOrThrow(_cursor, "novaGroup100g");
        final int _cursorIndexOfEnergyKcalServing = CursorUtil.getColumnIndexOrThrow(_cursor, "energyKcalServing");
        final int _cursorIndexOfFiberServing = CursorUtil.getColumnIndexOrThrow(_cursor, "fiberServing");
        final int _cursorIndexOfCarbonFootprintFromKnownIngredientsProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "carbonFootprintFromKnownIngredientsProduct");
        final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
        final int _cursorIndexOfSaturatedFat = CursorUtil.getColumnIndexOrThrow(_cursor, "saturatedFat");
        final int _cursorIndexOfSodium = CursorUtil.getColumnIndexOrThrow(_cursor, "sodium");
        final int _cursorIndexOfSaturatedFatUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "saturatedFatUnit");
        final int _cursorIndexOfCarbohydratesValue = CursorUtil.getColumnIndexOrThrow(_cursor, "carbohydratesValue");
        final int _cursorIndexOfSaltValue = CursorUtil.getColumnIndexOrThrow(_cursor, "saltValue");
        final int _cursorIndexOfProteinsServing = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinsServing");
        final int _cursorIndexOfSaturatedFatValue = CursorUtil.getColumnIndexOrThrow(_cursor, "saturatedFatValue");
        final int _cursorIndexOfSugarsUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "sugarsUnit");
        final int _cursorIndexOfFruitsVegetablesNutsEstimateFromIngredients100f = CursorUtil.getColumnIndexOrThrow(_cursor, "fruitsVegetablesNutsEstimateFromIngredients100f");
        final int _cursorIndexOfCarbohydratesServing = CursorUtil.getColumnIndexOrThrow(_cursor, "carbohydratesServing");
        final int _cursorIndexOfSugarsServing = CursorUtil.getColumnIndexOrThrow(_cursor, "sugarsServing");
        final int _cursorIndexOfSaltUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "saltUnit");
        final int _cursorIndexOfFiber = CursorUtil.getColumnIndexOrThrow(_cursor, "fiber");
        final int _cursorIndexOfSaturatedFatServing = CursorUtil.getColumnIndexOrThrow(_cursor, "saturatedFatServing");
        final int _cursorIndexOfFiberUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "fiberUnit");
        // First pass: one empty list per distinct productId, filled in place by the fetch below.
        final ArrayMap<String, ArrayList<IngredientDB>> _collectionIngredients = new ArrayMap<String, ArrayList<IngredientDB>>();
        // The first pass only collects ids. No ProductDB is built yet, since the ingredients for
        // all ids are fetched by one query before any pair is assembled.
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfProductId);
          // containsKey keeps the first list made for an id; a repeated id would reuse that list
          // rather than replace it with a fresh empty one.
          if (!_collectionIngredients.containsKey(_tmpKey)) {
            _collectionIngredients.put(_tmpKey, new ArrayList<IngredientDB>());
          }
        }
        // Rewinds to before the first row so the second loop starts again at row 0. Without this
        // the second pass would see no rows and return an empty list.
        _cursor.moveToPosition(-1);
        // Called once with every id, it runs the join and adds each ingredient to its product's
        // list in the map. The second pass then picks up these same filled lists by id.
        __fetchRelationshipIngredientDBAscomSelnorixHealthyshoppingcartDataDbModelIngredientDB(_collectionIngredients);
        // Second pass: the same rows again, each product with the list built for its id.
        final List<ProductWithIngredients> _result = new ArrayList<ProductWithIngredients>(_cursor.getCount());
        // One pair per product row. Three products give three pairs, even when none of them has an
        // ingredient.
        while (_cursor.moveToNext()) {
          final ProductWithIngredients _item;
          final ProductDB _tmpProduct;
          final String _tmpProductId;
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpImageUrl;
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          final NutrimentsDB _tmpNutriments;
          // The embedded nutriments are null only when every one of the 46 nutriment columns is NULL.
          if (_cursor.isNull(_cursorIndexOfFatValue) && _cursor.isNull(_cursorIndexOfSodiumUnit) && _cursor.isNull(_cursorIndexOfEnergyServing) && _cursor.isNull(_cursorIndexOfEnergyUnit) && _cursor.isNull(_cursorIndexOfSodiumServing) && _cursor.isNull(_cursorIndexOfProteinsValue) && _cursor.isNull(_cursorIndexOfEnergyKcalUnit) && _cursor.isNull(_cursorIndexOfSugars) && _cursor.isNull(_cursorIndexOfFatUnit) && _cursor.isNull(_cursorIndexOfEnergyKcal) && _cursor.isNull(_cursorIndexOfProteins) && _cursor.isNull(_cursorIndexOfFiberValue) && _cursor.isNull(_cursorIndexOfEnergyKcalValue) && _cursor.isNull(_cursorIndexOfCarbonFootprintFromKnownIngredients100g) && _cursor.isNull(_cursorIndexOfNovaGroupServing) && _cursor.isNull(_cursorIndexOfEnergyValue) && _cursor.isNull(_cursorIndexOfSodiumValue) && _cursor.isNull(_cursorIndexOfCarbohydratesUnit) && _cursor.isNull(_cursorIndexOfFat) && _cursor.isNull(_cursorIndexOfFarServing) && _cursor.isNull(_cursorIndexOfProteinsUnit) && _cursor.isNull(_cursorIndexOfCarbonFootprintFromKnownIngredientsServing) && _cursor.isNull(_cursorIndexOfCarbohydrates) && _cursor.isNull(_cursorIndexOfSugarsValue) && _cursor.isNull(_cursorIndexOfSaltServing) && _cursor.isNull(_cursorIndexOfSalt) && _cursor.isNull(_cursorIndexOfNovaGroup100g) && _cursor.isNull(_cursorIndexOfEnergyKcalServing) && _cursor.isNull(_cursorIndexOfFiberServing) && _cursor.isNull(_cursorIndexOfCarbonFootprintFromKnownIngredientsProduct) && _cursor.isNull(_cursorIndexOfEnergy) && _cursor.isNull(_cursorIndexOfSaturatedFat) && _cursor.isNull(_cursorIndexOfSodium) && _cursor.isNull(_cursorIndexOfSaturatedFatUnit) && _cursor.isNull(_cursorIndexOfCarbohydratesValue) && _cursor.isNull(_cursorIndexOfSaltValue) && _cursor.isNull(_cursorIndexOfProteinsServing) && _cursor.isNull(_cursorIndexOfSaturatedFatValue) && _cursor.isNull(_cursorIndexOfSugarsUnit) && _cursor.isNull(_cursorIndexOfFruitsVegetablesNutsEstimateFromIngredients100f) && _cursor.isNull(_cursorIndexOfCarbohydratesServing) && _cursor.isNull(_cursorIndexOfSugarsServing) && _cursor.isNull(_cursorIndexOfSaltUnit) && _cursor.isNull(_cursorIndexOfFiber) && _cursor.isNull(_cursorIndexOfSaturatedFatServing) && _cursor.isNull(_cursorIndexOfFiberUnit)) {
            // As in the other readers, all-NULL nutriment columns give the product no
            // NutrimentsDB.
            _tmpNutriments = null;
          } else {
            // Each nutriment is read with its own isNull check, so fields missing in the row stay
            // null inside the rebuilt object.
            final Float _tmpFatValue;
            if (_cursor.isNull(_cursorIndexOfFatValue)) {
              _tmpFatValue = null;
            } else {
              // getFloat restores the exact float written through bindDouble.
              _tmpFatValue = _cursor.getFloat(_cursorIndexOfFatValue);
            }
            final String _tmpSodiumUnit;
            if (_cursor.isNull(_cursorIndexOfSodiumUnit)) {
              _tmpSodiumUnit = null;
            } else {
              _tmpSodiumUnit = _cursor.getString(_cursorIndexOfSodiumUnit);
            }
            final Float _tmpEnergyServing;
            if (_cursor.isNull(_cursorIndexOfEnergyServing)) {
              _tmpEnergyServing = null;
            } else {
              _tmpEnergyServing = _cursor.getFloat(_cursorIndexOfEnergyServing);
            }
            final String _tmpEnergyUnit;
            if (_cursor.isNull(_cursorIndexOfEnergyUnit)) {
              _tmpEnergyUnit = null;
            } else {
              _tmpEnergyUnit = _cursor.getString(_cursorIndexOfEnergyUnit);
            }
            final Float _tmpSodiumServing;
            if (_cursor.isNull(_cursorIndexOfSodiumServing)) {
              _tmpSodiumServing = null;
            } else {
              _tmpSodiumServing = _cursor.getFloat(_cursorIndexOfSodiumServing);
            }
            final Float _tmpProteinsValue;
            if (_cursor.isNull(_cursorIndexOfProteinsValue)) {
              _tmpProteinsValue = null;
            } else {
              _tmpProteinsValue = _cursor.getFloat(_cursorIndexOfProteinsValue);
            }
            final String _tmpEnergyKcalUnit;
            if (_cursor.isNull(_cursorIndexOfEnergyKcalUnit)) {
              _tmpEnergyKcalUnit = null;
            } else {
              _tmpEnergyKcalUnit = _cursor.getString(_cursorIndexOfEnergyKcalUnit);
            }
            // sugars is read as text here too, matching the binding in both adapters.
            final String _tmpSugars;
            if (_cursor.isNull(_cursorIndexOfSugars)) {
              _tmpSugars = null;
            } else {
              _tmpSugars = _cursor.getString(_cursorIndexOfSugars);
            }
            final String _tmpFatUnit;
            if (_cursor.isNull(_cursorIndexOfFatUnit)) {
              _tmpFatUnit = null;
            } else {
              _tmpFatUnit = _cursor.getString(_cursorIndexOfFatUnit);
            }
            final Float _tmpEnergyKcal;
            if (_cursor.isNull(_cursorIndexOfEnergyKcal)) {
              _tmpEnergyKcal = null;
            } else {
              _tmpEnergyKcal = _cursor.getFloat(_cursorIndexOfEnergyKcal);
            }
            final Float _tmpProteins;
            if (_cursor.isNull(_cursorIndexOfProteins)) {
              _tmpProteins = null;
            } else {
              _tmpProteins = _cursor.getFloat(_cursorIndexOfProteins);
            }
            final Float _tmpFiberValue;
            if (_cursor.isNull(_cursorIndexOfFiberValue)) {
              _tmpFiberValue = null;
            } else {
              _tmpFiberValue = _cursor.getFloat(_cursorIndexOfFiberValue);
            }
            final Float _tmpEnergyKcalValue;
            if (_cursor.isNull(_cursorIndexOfEnergyKcalValue)) {
              _tmpEnergyKcalValue = null;
            } else {
              _tmpEnergyKcalValue = _cursor.getFloat(_cursorIndexOfEnergyKcalValue);
            }
            final Float _tmpCarbonFootprintFromKnownIngredients100g;
            if (_cursor.isNull(_cursorIndexOfCarbonFootprintFromKnownIngredients100g)) {
              _tmpCarbonFootprintFromKnownIngredients100g = null;
            } else {
              _tmpCarbonFootprintFromKnownIngredients100g = _cursor.getFloat(_cursorIndexOfCarbonFootprintFromKnownIngredients100g);
            }
            final Float _tmpNovaGroupServing;
            if (_cursor.isNull(_cursorIndexOfNovaGroupServing)) {
              _tmpNovaGroupServing = null;
            } else {
              _tmpNovaGroupServing = _cursor.getFloat(_cursorIndexOfNovaGroupServing);
            }
            final Float _tmpEnergyValue;
            if (_cursor.isNull(_cursorIndexOfEnergyValue)) {
              _tmpEnergyValue = null;
            } else {
              _tmpEnergyValue = _cursor.getFloat(_cursorIndexOfEnergyValue);
            }
            final Float _tmpSodiumValue;
            if (_cursor.isNull(_cursorIndexOfSodiumValue)) {
              _tmpSodiumValue = null;
            } else {
              _tmpSodiumValue = _cursor.getFloat(_cursorIndexOfSodiumValue);
            }
            final String _tmpCarbohydratesUnit;
            if (_cursor.isNull(_cursorIndexOfCarbohydratesUnit)) {
              _tmpCarbohydratesUnit = null;
            } else {
              _tmpCarbohydratesUnit = _cursor.getString(_cursorIndexOfCarbohydratesUnit);
            }
            final Float _tmpFat;
            if (_cursor.isNull(_cursorIndexOfFat)) {
              _tmpFat = null;
            } else {
              _tmpFat = _cursor.getFloat(_cursorIndexOfFat);
            }
            final Float _tmpFarServing;
            if (_cursor.isNull(_cursorIndexOfFarServing)) {
              _tmpFarServing = null;
            } else {
              _tmpFarServing = _cursor.getFloat(_cursorIndexOfFarServing);
            }
            final String _tmpProteinsUnit;
            if (_cursor.isNull(_cursorIndexOfProteinsUnit)) {
              _tmpProteinsUnit = null;
            } else {
              _tmpProteinsUnit = _cursor.getString(_cursorIndexOfProteinsUnit);
            }
            final Float _tmpCarbonFootprintFromKnownIngredientsServing;
            if (_cursor.isNull(_cursorIndexOfCarbonFootprintFromKnownIngredientsServing)) {
              _tmpCarbonFootprintFromKnownIngredientsServing = null;
            } else {
              _tmpCarbonFootprintFromKnownIngredientsServing = _cursor.getFloat(_cursorIndexOfCarbonFootprintFromKnownIngredientsServing);
            }
            final Float _tmpCarbohydrates;
            if (_cursor.isNull(_cursorIndexOfCarbohydrates)) {
              _tmpCarbohydrates = null;
            } else {
              _tmpCarbohydrates = _cursor.getFloat(_cursorIndexOfCarbohydrates);
            }
            final Float _tmpSugarsValue;
            if (_cursor.isNull(_cursorIndexOfSugarsValue)) {
              _tmpSugarsValue = null;
            } else {
              _tmpSugarsValue = _cursor.getFloat(_cursorIndexOfSugarsValue);
            }
            final Float _tmpSaltServing;
            if (_cursor.isNull(_cursorIndexOfSaltServing)) {
              _tmpSaltServing = null;
            } else {
              _tmpSaltServing = _cursor.getFloat(_cursorIndexOfSaltServing);
            }
            final Float _tmpSalt;
            if (_cursor.isNull(_cursorIndexOfSalt)) {
              _tmpSalt = null;
            } else {
              _tmpSalt = _cursor.getFloat(_cursorIndexOfSalt);
            }
            final Float _tmpNovaGroup100g;
            if (_cursor.isNull(_cursorIndexOfNovaGroup100g)) {
              _tmpNovaGroup100g = null;
            } else {
              _tmpNovaGroup100g = _cursor.getFloat(_cursorIndexOfNovaGroup100g);
            }
            final Float _tmpEnergyKcalServing;
            if (_cursor.isNull(_cursorIndexOfEnergyKcalServing)) {
              _tmpEnergyKcalServing = null;
            } else {
              _tmpEnergyKcalServing = _cursor.getFloat(_cursorIndexOfEnergyKcalServing);
            }
            final Float _tmpFiberServing;
            if (_cursor.isNull(_cursorIndexOfFiberServing)) {
              _tmpFiberServing = null;
            } else {
              _tmpFiberServing = _cursor.getFloat(_cursorIndexOfFiberServing);
            }
            final Float _tmpCarbonFootprintFromKnownIngredientsProduct;
            if (_cursor.isNull(_cursorIndexOfCarbonFootprintFromKnownIngredientsProduct)) {
              _tmpCarbonFootprintFromKnownIngredientsProduct = null;
            } else {
              _tmpCarbonFootprintFromKnownIngredientsProduct = _cursor.getFloat(_cursorIndexOfCarbonFootprintFromKnownIngredientsProduct);
            }
            final Float _tmpEnergy;
            if (_cursor.isNull(_cursorIndexOfEnergy)) {
              _tmpEnergy = null;
            } else {
              _tmpEnergy = _cursor.getFloat(_cursorIndexOfEnergy);
            }
            final Float _tmpSaturatedFat;
            if (_cursor.isNull(_cursorIndexOfSaturatedFat)) {
              _tmpSaturatedFat = null;
            } else {
              _tmpSaturatedFat = _cursor.getFloat(_cursorIndexOfSaturatedFat);
            }
            final Float _tmpSodium;
            if (_cursor.isNull(_cursorIndexOfSodium)) {
              _tmpSodium = null;
            } else {
              _tmpSodium = _cursor.getFloat(_cursorIndexOfSodium);
            }
            final String _tmpSaturatedFatUnit;
            if (_cursor.isNull(_cursorIndexOfSaturatedFatUnit)) {
              _tmpSaturatedFatUnit = null;
            } else {
              _tmpSaturatedFatUnit = _cursor.getString(_cursorIndexOfSaturatedFatUnit);
            }
            final Float _tmpCarbohydratesValue;
            if (_cursor.isNull(_cursorIndexOfCarbohydratesValue)) {
              _tmpCarbohydratesValue = null;
            } else {
              _tmpCarbohydratesValue = _cursor.getFloat(_cursorIndexOfCarbohydratesValue);
            }
            final Float _tmpSaltValue;
            if (_cursor.isNull(_cursorIndexOfSaltValue)) {
              _tmpSaltValue = null;
            } else {
              _tmpSaltValue = _cursor.getFloat(_cursorIndexOfSaltValue);
            }
            final Float _tmpProteinsServing;
            if (_cursor.isNull(_cursorIndexOfProteinsServing)) {
              _tmpProteinsServing = null;
            } else {
              _tmpProteinsServing = _cursor.getFloat(_cursorIndexOfProteinsServing);
            }
            final Float _tmpSaturatedFatValue;
            if (_cursor.isNull(_cursorIndexOfSaturatedFatValue)) {
              _tmpSaturatedFatValue = null;
            } else {
              _tmpSaturatedFatValue = _cursor.getFloat(_cursorIndexOfSaturatedFatValue);
            }
            final String _tmpSugarsUnit;
            if (_cursor.isNull(_cursorIndexOfSugarsUnit)) {
              _tmpSugarsUnit = null;
            } else {
              _tmpSugarsUnit = _cursor.getString(_cursorIndexOfSugarsUnit);
            }
            final Float _tmpFruitsVegetablesNutsEstimateFromIngredients100f;
            if (_cursor.isNull(_cursorIndexOfFruitsVegetablesNutsEstimateFromIngredients100f)) {
              _tmpFruitsVegetablesNutsEstimateFromIngredients100f = null;
            } else {
              _tmpFruitsVegetablesNutsEstimateFromIngredients100f = _cursor.getFloat(_cursorIndexOfFruitsVegetablesNutsEstimateFromIngredients100f);
            }
            final Float _tmpCarbohydratesServing;
            if (_cursor.isNull(_cursorIndexOfCarbohydratesServing)) {
              _tmpCarbohydratesServing = null;
            } else {
              _tmpCarbohydratesServing = _cursor.getFloat(_cursorIndexOfCarbohydratesServing);
            }
            final Float _tmpSugarsServing;
            if (_cursor.isNull(_cursorIndexOfSugarsServing)) {
              _tmpSugarsServing = null;
            } else {
              _tmpSugarsServing = _cursor.getFloat(_cursorIndexOfSugarsServing);
            }
            final String _tmpSaltUnit;
            if (_cursor.isNull(_cursorIndexOfSaltUnit)) {
              _tmpSaltUnit = null;
            } else {
              _tmpSaltUnit = _cursor.getString(_cursorIndexOfSaltUnit);
            }
            final Float _tmpFiber;
            if (_cursor.isNull(_cursorIndexOfFiber)) {
              _tmpFiber = null;
            } else {
              _tmpFiber = _cursor.getFloat(_cursorIndexOfFiber);
            }
            final Float _tmpSaturatedFatServing;
            if (_cursor.isNull(_cursorIndexOfSaturatedFatServing)) {
              _tmpSaturatedFatServing = null;
            } else {
              _tmpSaturatedFatServing = _cursor.getFloat(_cursorIndexOfSaturatedFatServing);
            }
            final String _tmpFiberUnit;
            if (_cursor.isNull(_cursorIndexOfFiberUnit)) {
              _tmpFiberUnit = null;
            } else {
              _tmpFiberUnit = _cursor.getString(_cursorIndexOfFiberUnit);
            }
            // NutrimentsDB arguments follow the column order used by the bind indices 23 to 68.
            _tmpNutriments = new NutrimentsDB(_tmpFatValue,_tmpSodiumUnit,_tmpEnergyServing,_tmpEnergyUnit,_tmpSodiumServing,_tmpProteinsValue,_tmpEnergyKcalUnit,_tmpSugars,_tmpFatUnit,_tmpEnergyKcal,_tmpProteins,_tmpFiberValue,_tmpEnergyKcalValue,_tmpCarbonFootprintFromKnownIngredients100g,_tmpNovaGroupServing,_tmpEnergyValue,_tmpSodiumValue,_tmpCarbohydratesUnit,_tmpFat,_tmpFarServing,_tmpProteinsUnit,_tmpCarbonFootprintFromKnownIngredientsServing,_tmpCarbohydrates,_tmpSugarsValue,_tmpSaltServing,_tmpSalt,_tmpNovaGroup100g,_tmpEnergyKcalServing,_tmpFiberServing,_tmpCarbonFootprintFromKnownIngredientsProduct,_tmpEnergy,_tmpSaturatedFat,_tmpSodium,_tmpSaturatedFatUnit,_tmpCarbohydratesValue,_tmpSaltValue,_tmpProteinsServing,_tmpSaturatedFatValue,_tmpSugarsUnit,_tmpFruitsVegetablesNutsEstimateFromIngredients100f,_tmpCarbohydratesServing,_tmpSugarsServing,_tmpSaltUnit,_tmpFiber,_tmpSaturatedFatServing,_tmpFiberUnit);
          }
          // The remaining product columns are read the same way as in findAll and find.
          final String _tmpBrands;
          if (_cursor.isNull(_cursorIndexOfBrands)) {
            _tmpBrands = null;
          } else {
            _tmpBrands = _cursor.getString(_cursorIndexOfBrands);
          }
          final String _tmpIngredientsText;
          if (_cursor.isNull(_cursorIndexOfIngredientsText)) {
            _tmpIngredientsText = null;
          } else {
            _tmpIngredientsText = _cursor.getString(_cursorIndexOfIngredientsText);
          }
          final String _tmpImageFrontUrl;
          if (_cursor.isNull(_cursorIndexOfImageFrontUrl)) {
            _tmpImageFrontUrl = null;
          } else {
            _tmpImageFrontUrl = _cursor.getString(_cursorIndexOfImageFrontUrl);
          }
          final String _tmpStores;
          if (_cursor.isNull(_cursorIndexOfStores)) {
            _tmpStores = null;
          } else {
            _tmpStores = _cursor.getString(_cursorIndexOfStores);
          }
          final String _tmpEcoScoreGrade;
          if (_cursor.isNull(_cursorIndexOfEcoScoreGrade)) {
            _tmpEcoScoreGrade = null;
          } else {
            _tmpEcoScoreGrade = _cursor.getString(_cursorIndexOfEcoScoreGrade);
          }
          // Score columns are read with getInt and stay null when the column is NULL.
          final Integer _tmpEcoScoreScore;
          if (_cursor.isNull(_cursorIndexOfEcoScoreScore)) {
            _tmpEcoScoreScore = null;
          } else {
            _tmpEcoScoreScore = _cursor.getInt(_cursorIndexOfEcoScoreScore);
          }
          final Integer _tmpNovaGroups;
          if (_cursor.isNull(_cursorIndexOfNovaGroups)) {
            _tmpNovaGroups = null;
          } else {
            _tmpNovaGroups = _cursor.getInt(_cursorIndexOfNovaGroups);
          }
          final String _tmpNutritionScoreGrade;
          if (_cursor.isNull(_cursorIndexOfNutritionScoreGrade)) {
            _tmpNutritionScoreGrade = null;
          } else {
            _tmpNutritionScoreGrade = _cursor.getString(_cursorIndexOfNutritionScoreGrade);
          }
          final Integer _tmpNutritionScoreScore;
          if (_cursor.isNull(_cursorIndexOfNutritionScoreScore)) {
            _tmpNutritionScoreScore = null;
          } else {
            _tmpNutritionScoreScore = _cursor.getInt(_cursorIndexOfNutritionScoreScore);
          }
          // Float product fields return exactly as written.
          final Float _tmpIngredientsFromOrThatMayBeFromPalmOilN;
          if (_cursor.isNull(_cursorIndexOfIngredientsFromOrThatMayBeFromPalmOilN)) {
            _tmpIngredientsFromOrThatMayBeFromPalmOilN = null;
          } else {
            _tmpIngredientsFromOrThatMayBeFromPalmOilN = _cursor.getFloat(_cursorIndexOfIngredientsFromOrThatMayBeFromPalmOilN);
          }
          final Float _tmpProductQuantity;
          if (_cursor.isNull(_cursorIndexOfProductQuantity)) {
            _tmpProductQuantity = null;
          } else {
            _tmpProductQuantity = _cursor.getFloat(_cursorIndexOfProductQuantity);
          }
          final String _tmpImageIngredientsUrl;
          if (_cursor.isNull(_cursorIndexOfImageIngredientsUrl)) {
            _tmpImageIngredientsUrl = null;
          } else {
            _tmpImageIngredientsUrl = _cursor.getString(_cursorIndexOfImageIngredientsUrl);
          }
          final String _tmpNutritionScoreBeverage;
          if (_cursor.isNull(_cursorIndexOfNutritionScoreBeverage)) {
            _tmpNutritionScoreBeverage = null;
          } else {
            _tmpNutritionScoreBeverage = _cursor.getString(_cursorIndexOfNutritionScoreBeverage);
          }
          final String _tmpCategories;
          if (_cursor.isNull(_cursorIndexOfCategories)) {
            _tmpCategories = null;
          } else {
            _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
          }
          final String _tmpLang;
          if (_cursor.isNull(_cursorIndexOfLang)) {
            _tmpLang = null;
          } else {
            _tmpLang = _cursor.getString(_cursorIndexOfLang);
          }
          final String _tmpImageNutritionUrl;
          if (_cursor.isNull(_cursorIndexOfImageNutritionUrl)) {
            _tmpImageNutritionUrl = null;
          } else {
            _tmpImageNutritionUrl = _cursor.getString(_cursorIndexOfImageNutritionUrl);
          }
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpQuantity;
          if (_cursor.isNull(_cursorIndexOfQuantity)) {
            _tmpQuantity = null;
          } else {
            _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
          }
          final String _tmpLabels;
          if (_cursor.isNull(_cursorIndexOfLabels)) {
            _tmpLabels = null;
          } else {
            _tmpLabels = _cursor.getString(_cursorIndexOfLabels);
          }
          // The constructor takes nutriments fourth, after imageUrl, and no list fields: those are
          // not stored and come back null.
          _tmpProduct = new ProductDB(_tmpProductId,_tmpName,_tmpImageUrl,_tmpNutriments,_tmpBrands,_tmpIngredientsText,_tmpImageFrontUrl,_tmpStores,_tmpEcoScoreGrade,_tmpEcoScoreScore,_tmpNovaGroups,_tmpNutritionScoreGrade,_tmpNutritionScoreScore,_tmpIngredientsFromOrThatMayBeFromPalmOilN,_tmpProductQuantity,_tmpImageIngredientsUrl,_tmpNutritionScoreBeverage,_tmpCategories,_tmpLang,_tmpImageNutritionUrl,_tmpUrl,_tmpQuantity,_tmpLabels);
          // The ingredient list for this row comes from the map filled before this pass, not from
          // the cursor.
          final ArrayList<IngredientDB> _tmpIngredientsCollection;
          final String _tmpKey_1;
          // The key is read again from the cursor rather than taken from _tmpProductId. Both come
          // from the same column of the same row, so they are equal.
          _tmpKey_1 = _cursor.getString(_cursorIndexOfProductId);
          // Every id was put into the map in the first pass, so this get finds a list for each
          // row. The list is empty when the product has no junction rows.
          _tmpIngredientsCollection = _collectionIngredients.get(_tmpKey_1);
          // Pairs the product with the list the fetch filled for its id.
          _item = new ProductWithIngredients(_tmpProduct,_tmpIngredientsCollection);
          // Pairs are added in cursor order; there is no ORDER BY, so the product order is
          // SQLite's.
          _result.add(_item);
        }
        // Marked for commit only after both passes have finished. If either pass throws,
        // endTransaction runs without this mark and rolls back; nothing was written, so stored
        // data stays as it was.
        __db.setTransactionSuccessful();
        // Returning from inside both try blocks still closes the cursor, releases the statement
        // and ends the transaction before the caller gets the list.
        return _result;
      } finally {
        // Closed before the transaction ends, since the inner finally runs before the outer one.
        _cursor.close();
        // The query object goes back to Room's pool here; the transaction is still open until the
        // outer finally.
        _statement.release();
      }
    } finally {
      // Pairs with the beginTransaction above; the finally makes sure it runs exactly once,
      // whatever happened inside.
      __db.endTransaction();
    }
  }

  // This DAO uses no type converters, so the list is always empty.
  public static List<Class<?>> getRequiredConverters() {
    // Collections.emptyList is a shared immutable list, so a caller cannot add to it.
    return Collections.emptyList();
  }

  // Fills each list in _map with the IngredientDB rows joined to its product id through
  // ProductIngredientCrossRef. It opens no transaction of its own and runs inside the caller's.
  private void __fetchRelationshipIngredientDBAscomSelnorixHealthyshoppingcartDataDbModelIngredientDB(
      @NonNull final ArrayMap<String, ArrayList<IngredientDB>> _map) {
    // The keys of the map become the bind arguments, and the list values receive the matching
    // rows.
    final Set<String> __mapKeySet = _map.keySet();
    // No products means no ids to look up, so the method returns before building any SQL. Without
    // this the query would end in IN () and match nothing anyway.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Above the bind parameter limit the map is split into chunks, each coming back through here.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // RelationUtil breaks the map into smaller maps and passes each to this lambda. The lambda
      // calls this method again, and a chunk small enough takes the single-query path below.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipIngredientDBAscomSelnorixHealthyshoppingcartDataDbModelIngredientDB(map);
        // The lambda has to return a Kotlin Unit because RelationUtil is written in Kotlin and its
        // callback type expects one.
        return Unit.INSTANCE;
      });
      // Returns right after the chunked fetch, so the single-query path below never runs with more
      // ids than the limit allows.
      return;
    }
    // The SQL is built per call because its placeholder count depends on how many ids this map, or
    // this chunk, holds.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The ingredient columns take indices 0 to 8 and the junction's productId comes last at 9.
    _stringBuilder.append("SELECT `IngredientDB`.`ingredientId` AS `ingredientId`,`IngredientDB`.`text` AS `text`,`IngredientDB`.`percentEstimate` AS `percentEstimate`,`IngredientDB`.`percentMin` AS `percentMin`,`IngredientDB`.`vegetarian` AS `vegetarian`,`IngredientDB`.`fromPalmOil` AS `fromPalmOil`,`IngredientDB`.`percentMax` AS `percentMax`,`IngredientDB`.`percent` AS `percent`,`IngredientDB`.`vegan` AS `vegan`,_junction.`productId` FROM `ProductIngredientCrossRef` AS _junction INNER JOIN `IngredientDB` ON (_junction.`ingredientId` = `IngredientDB`.`ingredientId`) WHERE _junction.`productId` IN (");
    // One placeholder per key. With two products the WHERE clause ends in IN (?,?).
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The query object has exactly one slot per key, since the SQL needs no other arguments.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's iteration order. The order decides only which placeholder each
    // id fills, not which rows come back.
    for (String _item : __mapKeySet) {
      // The keys are the productId values read in the first pass of the caller.
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // This query runs inside the caller's transaction, so it sees the same database state as the
    // product query that produced the keys.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Positions are fixed instead of being looked up by name because the SELECT lists its
      // columns explicitly. Index 9 is the unaliased junction productId, which names the product
      // each row belongs to.
      final int _itemKeyIndex = 9;
      final int _cursorIndexOfIngredientId = 0;
      final int _cursorIndexOfText = 1;
      final int _cursorIndexOfPercentEstimate = 2;
      final int _cursorIndexOfPercentMin = 3;
      final int _cursorIndexOfVegetarian = 4;
      final int _cursorIndexOfFromPalmOil = 5;
      final int _cursorIndexOfPercentMax = 6;
      final int _cursorIndexOfPercent = 7;
      final int _cursorIndexOfVegan = 8;
      // For junction rows (p1,i1), (p1,i2) and (p2,i1), p1's list gets i1 and i2 and p2's list
      // gets i1. The shared ingredient becomes two separate IngredientDB objects, one in each
      // list.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // The owning product's id comes from the junction column, not from the ingredient, so one
        // ingredient row can land in several products' lists.
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose productId is not a key of this map are skipped.
        final ArrayList<IngredientDB> _tmpRelation = _map.get(_tmpKey);
        // Every key bound in the query is in _map, so this check passes a row over only when the
        // productId read back is not one of the keys.
        if (_tmpRelation != null) {
          final IngredientDB _item_1;
          final String _tmpIngredientId;
          // ingredientId and text are read with no isNull check, the same way the product's
          // required columns are.
          _tmpIngredientId = _cursor.getString(_cursorIndexOfIngredientId);
          final String _tmpText;
          _tmpText = _cursor.getString(_cursorIndexOfText);
          final Float _tmpPercentEstimate;
          // The percent columns are Floats. Each one stays null when its column is NULL rather
          // than reading back as 0.
          if (_cursor.isNull(_cursorIndexOfPercentEstimate)) {
            _tmpPercentEstimate = null;
          } else {
            _tmpPercentEstimate = _cursor.getFloat(_cursorIndexOfPercentEstimate);
          }
          final Float _tmpPercentMin;
          if (_cursor.isNull(_cursorIndexOfPercentMin)) {
            _tmpPercentMin = null;
          } else {
            _tmpPercentMin = _cursor.getFloat(_cursorIndexOfPercentMin);
          }
          // vegetarian, fromPalmOil and vegan are text columns read as Strings, not booleans, and
          // come back null when the column is NULL.
          final String _tmpVegetarian;
          if (_cursor.isNull(_cursorIndexOfVegetarian)) {
            _tmpVegetarian = null;
          } else {
            _tmpVegetarian = _cursor.getString(_cursorIndexOfVegetarian);
          }
          final String _tmpFromPalmOil;
          if (_cursor.isNull(_cursorIndexOfFromPalmOil)) {
            _tmpFromPalmOil = null;
          } else {
            _tmpFromPalmOil = _cursor.getString(_cursorIndexOfFromPalmOil);
          }
          final Float _tmpPercentMax;
          if (_cursor.isNull(_cursorIndexOfPercentMax)) {
            _tmpPercentMax = null;
          } else {
            _tmpPercentMax = _cursor.getFloat(_cursorIndexOfPercentMax);
          }
          final Float _tmpPercent;
          if (_cursor.isNull(_cursorIndexOfPercent)) {
            _tmpPercent = null;
          } else {
            _tmpPercent = _cursor.getFloat(_cursorIndexOfPercent);
          }
          final String _tmpVegan;
          if (_cursor.isNull(_cursorIndexOfVegan)) {
            _tmpVegan = null;
          } else {
            _tmpVegan = _cursor.getString(_cursorIndexOfVegan);
          }
          // Constructor arguments follow the SELECT's column order, indices 0 to 8.
          _item_1 = new IngredientDB(_tmpIngredientId,_tmpText,_tmpPercentEstimate,_tmpPercentMin,_tmpVegetarian,_tmpFromPalmOil,_tmpPercentMax,_tmpPercent,_tmpVegan);
          // Appended in cursor order. With no ORDER BY in the query, the order of ingredients in a
          // list is whatever SQLite returns.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Only this cursor is closed here. The transaction belongs to the caller and stays open.
      _cursor.close();
    }
  }
}
